/*
 * Singleton data access for the BIPFPERSON personal records table, which holds each worker's
 * photo, signature and fingerprint. A static block builds one base SELECT that joins each record
 * to employee, job and cost-centre data. getParametrosConsulta appends a caller's WHERE tail to
 * that query. insertar and editar write rows, streaming photo and signature files in as binary
 * parameters. getFromSqlImagePath writes the stored images back out to fixed temporary files, and
 * identify scans a query's rows to find the stored fingerprint template that matches a captured
 * one.
 */
package co.com.belnobex.mineros.accesodigital;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.griaule.grfingerjava.FingerprintImage;
import com.griaule.grfingerjava.GrFingerJava;
import com.griaule.grfingerjava.GrFingerJavaException;
import com.griaule.grfingerjava.Template;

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

import org.apache.log4j.Logger;

/**
 * Consulta tabla BIPFPERSON
 * 
 */
public class DlloConsAutentificacionPersonal {
	/**
	 * Holds the single instance; set by the constructor itself and read by getInstance.
	 */
	private static DlloConsAutentificacionPersonal dlloConsInformacionPersonal = null;
	/**
	 * Shared query helper: insert, update and identify run on its dbAS.conUpdate connection, while
	 * image loading runs on dbAS.conSelect.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Copied from VentanaLogueo.usuario once, when the single instance is built, so a user set
	 * there afterwards is not seen here; it is written as USRINGRESA on insert and USREDITA on
	 * edit.
	 */
	private String currentUser = VentanaLogueo.usuario;
	// Obtiene la instancia de log4j para efectuar el log de la aplicacion.
	private static Logger log = Logger.getLogger(DlloConsAutentificacionPersonal.class);
	// Cadena con la consulta SQL principal.
	public static StringBuffer SQL_CONSULTA = null;

	/**
	 * Returns the text of the static query built in the static block below; each call gives a new
	 * String of the same content.
	 */
	public String getSQL_CONSULTA() {
		return SQL_CONSULTA.toString();
	}
	
	// Constructor de la clase
	private DlloConsAutentificacionPersonal() {
		// The constructor stores this in the static field as well, so getInstance returns the same
		// object afterwards.
		ds = DesarrolloConsultas.getInstance();
		dlloConsInformacionPersonal = this;
	}
	
	/**
	 * Método que utiliza el constructor de la clase.
	 * @return Retorna la instancia única de la clase.
	 */
	public static DlloConsAutentificacionPersonal getInstance() {
		// Lazy creation: the first call builds the instance and every later call returns that same
		// object.
		if (dlloConsInformacionPersonal == null) {
			dlloConsInformacionPersonal = new DlloConsAutentificacionPersonal();
		}
		return dlloConsInformacionPersonal;
	}
	
	//CONSULTA, INSERCIÓN Y EDICIÓN DE LA INFORMACIÓN PERSONAL//
	/**
	 * Construye la consulta
	 */
	static {
		//Consulta principal de la información personal
		SQL_CONSULTA = new StringBuffer("SELECT ");
		
		// Column aliases matter: identify reads "CÓDIGO", NOMBRES, APELLIDOS, CEDULA, OFICIO,
		// CENTROCOSTOS, HUELLA and USRINGRESA by name, so a query handed to it needs these
		// aliases.
		SQL_CONSULTA.append("PER.CODTRA \"C\u00d3DIGO\","); // 1
		SQL_CONSULTA.append(" (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES, "); // 2
		SQL_CONSULTA.append(" (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS,");// 3
		SQL_CONSULTA.append("MP.NUDOID AS CEDULA,"); // 4
		SQL_CONSULTA.append("(OFI.COCARG || ' ' || coalesce(OFI.DCCARG, ''))  AS OFICIO,"); // 5
		SQL_CONSULTA.append("(cast(CCO.COCCOS as varchar(15)) || ' ' || coalesce(CCO.DCCCOS, '')) AS CENTROCOSTOS,"); // 6
		// FOTO and FIRMA come back as empty strings here; the actual images are read separately
		// through getFromSqlImagePath.
		SQL_CONSULTA.append("'' AS FOTO,");	 // 7
		SQL_CONSULTA.append("'' AS FIRMA," ); // 8
		SQL_CONSULTA.append("PER.HUELLA AS HUELLA,");  // 9
		SQL_CONSULTA.append("PER.USRINGRESA "); // 10
		// Each table name is prefixed with the qualifier that DesarrolloConsultas.tablas maps to
		// that table's key.
		SQL_CONSULTA.append(new StringBuffer(" FROM ").append(
				                               DesarrolloConsultas.tablas.get(
				                               "BIPFPERSON")).append(
				                               ".BIPFPERSON PER").toString());

		// The joins are LEFT JOINs, so a BIPFPERSON row with no employee, job or cost-centre match
		// is still returned, with nulls in those columns.
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(
                DesarrolloConsultas.tablas.get(
                "MPERSO00")).toString());
		SQL_CONSULTA.append(" .MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(PER.CODTRA) ");

		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(
                           DesarrolloConsultas.tablas.get(
                           "MCAROF01")).toString());
		SQL_CONSULTA.append(".MCAROF01 OFI ON OFI.COCARG = MP.COCAPE ");

		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(
                DesarrolloConsultas.tablas.get(
                "MCENCO01")).toString());
		SQL_CONSULTA.append(".MCENCO01 CCO ON CCO.COCCOS = MP.COCECO ");

		// The always-true condition lets callers append a tail that starts with AND without
		// checking whether a WHERE already exists.
		SQL_CONSULTA.append(" WHERE 1=1 ");
	}
	
	/**
	 * Inserta datos en la tabla de información personal.
	 * @param datosTO, Maneja los datos de tipo TO.
	 * @throws SQLException, Envia mensajes si existe alguna excepción.
	 */
	public void insertar(InformacionPersonalTO datosTO) throws SQLException {
		// Six columns, but only four placeholders: CODTRA is parameter 1, FOTO is 2, FIRMA is 3,
		// and USRINGRESA is 4. HUELLA is written straight into the SQL text, and FECINGRESA is set
		// by the database.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");

		sqlInserta.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlInserta.append(".BIPFPERSON ( ");
		sqlInserta.append(" CODTRA, ");
		sqlInserta.append(" FOTO, ");
		sqlInserta.append(" FIRMA, ");
		sqlInserta.append(" HUELLA, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA) ");

		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		// HUELLA goes into the SQL text through String.valueOf rather than as a parameter, which
		// is why the user placeholder after it is number 4, not 5.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getHuella())).append(
                ", ").toString());
		sqlInserta.append(" ?, ");
		sqlInserta.append(" CURRENT_TIMESTAMP) ");
		PreparedStatement ps = null;
		ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
		ps.setString(1, datosTO.getCodigoTrabajador());
		ps.setString(4, currentUser);

		// getFoto holds a file path: if it is non-empty and the file exists, the file's bytes are
		// bound with the file length as the size; otherwise parameter 2 gets a null stream of
		// length 0.
		if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
			File file = new File(datosTO.getFoto());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
	            ps.setBinaryStream(2, fis, (int) file.length());
	            try {
	                fis.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			} else {
				ps.setBinaryStream(2, null, 0);	
			}
        } else {
           	ps.setBinaryStream(2, null, 0);	
        }

		// Same handling as the photo, for the signature path bound as parameter 3.
		if (datosTO.getFirma() != null && datosTO.getFirma().length() > 0) {
			File file = new File(datosTO.getFirma());
			FileInputStream fis = null;
			if (file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
	            ps.setBinaryStream(3, fis, (int) file.length());
	            try {
	                fis.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			} else {
				ps.setBinaryStream(3, null, 0);	
			}
        } else {
           	ps.setBinaryStream(3, null, 0);	
        }
		ps.executeUpdate();
		ps.close();
	}	

	/**
	 * Actualiza datos de la tabla de información personal.
	 * @param datosTO, Maneja los datos de tipo TO.
	 * @throws SQLException, Envia mensajes si existe alguna excepción.
	 */
	public void editar(InformacionPersonalTO datosTO) throws SQLException {
		// The SET list changes with the input: FOTO and FIRMA are only included when their paths
		// are non-empty, so the placeholder count varies from two to four.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");

		sqlEdita.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlEdita.append(".BIPFPERSON ");
		sqlEdita.append(" SET ");
		sqlEdita.append((datosTO.getFoto() != null &&
					   	 datosTO.getFoto().length() > 0) ?
						 "\tFOTO =  ? , " : "");
		sqlEdita.append((datosTO.getFirma() != null &&
				   	 	 datosTO.getFirma().length() > 0) ?
				   	 	 "\tFIRMA =  ? , " : "");
		sqlEdita.append("\tUSREDITA = ?, ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(" CODTRA = ?");
		PreparedStatement ps = null;
		ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		// Sin ruta la foto o la firma no entra al SET y conserva la guardada; los parametros se
		// numeran segun lo que entro.
		int parametro = 1;
		if (datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
			File file = new File(datosTO.getFoto());
			// A non-empty path to a missing file still takes a placeholder, and it is bound to a
			// null stream, so that FOTO is written as empty instead of being kept.
			if (file.exists()) {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
	            ps.setBinaryStream(parametro++, fis, (int) file.length());
	            try {
	                fis.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			} else {
				ps.setBinaryStream(parametro++, null, 0);	
			}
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
	            ps.setBinaryStream(parametro++, fis, (int) file.length());
	            try {
	                fis.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }				
			} else {
				ps.setBinaryStream(parametro++, null, 0);	
			}
        }
        // Worked count: with only a photo path, FOTO is 1, USREDITA is 2 and CODTRA is 3; with
        // both paths, the numbers are 3 and 4; with neither, they are 1 and 2.
        ps.setString(parametro++, currentUser);
        ps.setString(parametro, datosTO.getCodigoTrabajador());
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * Método que obtiene la foto y la firma de la persona.
	 * @param codigoArticulo Recibe el codigo del trabajador.
	 * @return Contiene la foto y la firma.
	 */
	public String[] getFromSqlImagePath(String codigoArticulo) {
		// Returns two paths, {photo, signature}: a path is set to "" when its blob is null, and
		// each path names a fixed file under the app.dirTemporal directory.
		String filePathFoto = "";
		String filePathFirma = "";
		String[] fotoFirma = {"",""};
		StringBuffer sqlLoadImage = new StringBuffer("SELECT FOTO, FIRMA FROM ");

		sqlLoadImage.append(DesarrolloConsultas.tablas.get("BIPFPERSON"));
		sqlLoadImage.append(".BIPFPERSON ");
		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(" CODTRA = ? ");
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement(sqlLoadImage.toString());
			pstmt.setString(1, codigoArticulo);
			RandomAccessFile raf = null;
			// The directory comes from the app.dirTemporal property, upper-cased; mkdir creates
			// only the last level if it is missing.
			filePathFoto = ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase();
			File file = new File(filePathFoto);

			if (!file.exists()) {
				file.mkdir();
			}
			log.debug(new StringBuffer("filePath:")
					.append(filePathFoto)
					.toString());
			// Fixed file names are used, so each call overwrites what the previous call wrote; the
			// old files are deleted before the query, so a missing image does not leave an earlier
			// worker's file behind.
			filePathFoto = new StringBuffer(String.valueOf(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase()))
					                       .append("\\Foto.jpg").toString();
			file = new File(filePathFoto);
			if (file.exists()){
				file.delete();
			}
			filePathFirma = new StringBuffer(String.valueOf(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase()))
					                        .append("\\Firma.jpg").toString();
			file = new File(filePathFirma);
			if (file.exists()){
				file.delete();
			}
			file = null;
			ResultSet rs = pstmt.executeQuery();
			// Only the first matching row is used; CODTRA is matched with the given code.
			if (rs.next()) {
				Blob blobFoto = rs.getBlob(1);
				Blob blobFirma = rs.getBlob(2);
				if (blobFoto == null) {
					filePathFoto = "";
				} else {
					int length = (int) blobFoto.length();
					// JDBC Blob positions start at 1, so getBytes(1, length) reads the whole blob;
					// for example, a 2048-byte photo gives a 2048-byte array written to Foto.jpg.
					byte[] _blob = blobFoto.getBytes((long) 1, length);
					raf = new RandomAccessFile(filePathFoto, "rw");
					raf.write(_blob);
				}
				if (blobFirma == null) {
					filePathFirma = "";
				} else {
					int length = (int) blobFirma.length();
					byte[] _blob = blobFirma.getBytes((long) 1, length);
					raf = new RandomAccessFile(filePathFirma, "rw");
					raf.write(_blob);
				}
			}
			try {
				if (raf != null) {
				    raf.close();
				}
			} catch (Exception e) {
				log.error("Error cerrando archivo de imagen", e);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		fotoFirma[0] = filePathFoto;
		fotoFirma[1] = filePathFirma;
		return fotoFirma;
	}
	
	/**
	 * Método utilizado para tomar la información sacada de la consulta.
	 * @param sql Recibe la consulta.
	 * @return Matriz de la consulta.
	 * @throws SQLException Posibles errores en la consulta.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Passes the SQL unchanged to DesarrolloConsultas.matrizConsulta.
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * Método utilizado para tomar la información sacada de la consulta.
	 * @param sqlWhere Recibe la cadena que tiene el condicional de la consulta SQL
	 * @return Matriz de la consulta.
	 * @throws SQLException En caso de existir alguna excepción en la consulta SQL.
	 */
	public String[][] getParametrosConsulta(String sqlWhere) throws SQLException {
		String[][] value = null;
		// The caller's tail is appended straight after "WHERE 1=1", for example " AND PER.CODTRA =
		// '123'".
		value = ds.matrizConsulta(new StringBuffer(getSQL_CONSULTA()).
								  append(sqlWhere).toString());
	    if (value == null && value[0][0].toString().trim().equals("")) {
           value = null;
        }
		return value;
	}	
	
	/**
	 * Identificación biométrica.
	 * @param sql Consulta para identificación por huella.
	 * @param template Template generado por el lector de huella.
	 * @param fingerprint La imagen de la huella para ser mostrada en pantalla.
	 * @return Informacion de la persona tipo TO.
	 */
	public InformacionPersonalTO identify(String sql, Template template, FingerprintImage fingerprint) {
		// Returns a filled TO for the first row whose stored template verifies against the
		// captured one. When no row matches, or on any error, the fields are set to "" and the
		// image to null; with zero rows, the fresh, untouched TO comes back.
		InformacionPersonalTO datosTO = new InformacionPersonalTO();
		 
        // One 10000-byte buffer is reused for every row, and a single read fills it from the
        // HUELLA stream before a reference Template is built from it.
        byte[] buffer = new byte[10000];

        try {
			PreparedStatement ps = null;
			ps = ds.dbAS.conUpdate.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();
			
			while (rs.next()) {
				InputStream binaryStream = rs.getBinaryStream("HUELLA");
                binaryStream.read(buffer);
                Template referenceTamplate = new Template(buffer);

                // Matching uses the SDK instance held in FingerprintUtil; the captured template is
                // compared against each row's template in turn.
                boolean matched = FingerprintUtil.fingerprintSDK.verify(referenceTamplate, template);
                if (matched) {
                	// The image shown is built from the captured template and fingerprint, not
                	// from the stored record.
                	datosTO.setFingerprintImage(GrFingerJava.getBiometricImage(template, fingerprint).getSource());

    				datosTO.setCodigoTrabajador(rs.getString("C\u00d3DIGO"));
    				String nombre = rs.getString("NOMBRES");
                	String apellidos = "";
                	// A failure reading APELLIDOS is ignored, and the name stays as NOMBRES alone.
                	try {
                		apellidos = rs.getString("APELLIDOS");
                	} catch (Exception e) {
                		//nothing
                	}
                	// Example: NOMBRES "ANA MARIA " with APELLIDOS "GOMEZ " gives "ANA MARIA
                	// GOMEZ"; when APELLIDOS is blank, NOMBRES is kept untrimmed.
                	if (apellidos != null && apellidos.trim().length() > 0) {
                	   nombre = new StringBuffer(String.valueOf(nombre.trim())).append(" ").append(apellidos.trim()).toString();
                	}
                	datosTO.setNombre(nombre); 
                	datosTO.setUsuarioIngresa(rs.getString("USRINGRESA"));  
                	datosTO.setCedula(rs.getString("CEDULA")); 
                	// Null job or cost-centre values, which come from the LEFT JOINs, are stored
                	// as "".
                	datosTO.setOficio(rs.getString("OFICIO") == null? "" : rs.getString("OFICIO")); 
                	datosTO.setCentroCostos(rs.getString("CENTROCOSTOS") == null? "" : rs.getString("CENTROCOSTOS")); 
                    return datosTO;        				
				}else{
					// A non-match clears the fields and the loop moves on, so after the loop ends
					// without a match the TO holds blanks.
					datosTO.setFingerprintImage(null);
					datosTO.setCodigoTrabajador("");
					datosTO.setNombre("");  	
					datosTO.setUsuarioIngresa("");
					datosTO.setCedula("");
					datosTO.setOficio("");
                	datosTO.setCentroCostos("");
				}
            }
		} catch (SQLException e) {
			// The SQL, SDK and I/O failures are each printed and all leave the TO in the same
			// blanked state.
			e.printStackTrace();	
			datosTO.setFingerprintImage(null);
			datosTO.setCodigoTrabajador("");
			datosTO.setNombre("");  
			datosTO.setUsuarioIngresa("");
			datosTO.setCedula("");
			datosTO.setOficio("");
			datosTO.setCentroCostos("");
		} catch (GrFingerJavaException e) {
			e.printStackTrace();	
			datosTO.setFingerprintImage(null);
			datosTO.setCodigoTrabajador("");
			datosTO.setNombre("");  	
			datosTO.setUsuarioIngresa("");
			datosTO.setCedula(""); 	
			datosTO.setOficio("");
			datosTO.setCentroCostos("");
		} catch (IOException e) {
			e.printStackTrace();	
			datosTO.setFingerprintImage(null);
			datosTO.setCodigoTrabajador("");
			datosTO.setNombre("");  	
			datosTO.setUsuarioIngresa("");
			datosTO.setCedula("");
			datosTO.setOficio("");
			datosTO.setCentroCostos("");
		}  
		return datosTO;
	}
}
