/*
 * Stores, updates, deletes and reads the file attachments of purchase orders in the CMPFDOCADJ
 * table, and can write a stored file back to disk. One shared instance holds the query helper and
 * the logged-in user, which every write stamps into the row. Inserts and edits read the file's
 * bytes from the path in the transfer object and send them as the ARCHIVO binary column; when
 * there is no readable file they send an empty stream instead. Reads append a SearchCriteria to a
 * fixed SELECT and map rows onto PanelDocumentosAdjuntosCOTO beans.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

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
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

/**
 * Shared by getInstance and getInstanceTest through one static field, so whichever is called first
 * decides whether the live or the test query helper is used for the rest of the run.
 */
public class DlloConsPanelDocumentosAdjuntosCO {

	/**
	 * temporal para el log
	 */
	private Logger log;
		
	/**
	 * Sentencia SQL para estraer los datos de la consulta
	 */
    private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Instancia de la calse DlloConsPanelDocumentosAdjuntosCO
	 */
	private static DlloConsPanelDocumentosAdjuntosCO dlloConsPanelDocumentosAdjuntosCO = null;

	/**
	 * Query helper whose dbAS connections (conUpdate for writes, conSelect for the file read) run
	 * every statement here.
	 */
	public DesarrolloConsultas ds = null;
	
	/**
	 * Copied from VentanaLogueo.usuario when the instance is built, so a later change of user is
	 * not seen by this instance.
	 */
	private String currentUser;
	
	static {
        // Built once at class load; the schema prefix comes from DesarrolloConsultas.tablas under
        // the key CMPFDOCADJ, so that map must be filled before this class is first used.
        SQL_CONSULTA = new StringBuffer("SELECT ");	
		
		SQL_CONSULTA.append(" NUMEROORDENCO, ");
		SQL_CONSULTA.append(" ITEM, ");
		SQL_CONSULTA.append(" MIMETYPE, ");
		SQL_CONSULTA.append(" NOMBREARCHIVO, ");
		SQL_CONSULTA.append(" EXTENSION, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" USRINGRESA ");

		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFDOCADJ") + ".CMPFDOCADJ  ");		
		// The always-true condition leaves a WHERE clause in place, so the string form of a
		// SearchCriteria can be appended directly after it.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
    }
	
    /**
     * Constructor de la clase entidad <br>
     * El constructor es privado, para instaciarla se debe cargar utilizando el metodo getInstance
     */
    private DlloConsPanelDocumentosAdjuntosCO() {
        this.log = Logger.getLogger(DlloConsPanelDocumentosAdjuntosCO.class);
        this.ds = null;
		this.currentUser = VentanaLogueo.usuario;
		this.ds = DesarrolloConsultas.getInstance();
		
		// Registers itself in the static field even when called without getInstance.
		dlloConsPanelDocumentosAdjuntosCO = this;
    }

    /**
     * Constructor para Junit, ejecutar consultas  en la BD de pruebas
     * @param test
     */
    private DlloConsPanelDocumentosAdjuntosCO(String test) {
        this.log = Logger.getLogger(DlloConsPanelDocumentosAdjuntosCO.class);
        this.ds = null;
		this.currentUser = VentanaLogueo.usuario;
		this.ds = DesarrolloConsultas.getInstanceTest();
		
		dlloConsPanelDocumentosAdjuntosCO = this;
    }
	
    
    /**
     * Metodo para instaciar la clase, patron singleton
     * @return
     */
	public static DlloConsPanelDocumentosAdjuntosCO getInstance() {
		if(dlloConsPanelDocumentosAdjuntosCO == null) {
			dlloConsPanelDocumentosAdjuntosCO = new DlloConsPanelDocumentosAdjuntosCO();
		}
		
		return dlloConsPanelDocumentosAdjuntosCO; 
	}
	
	/**
     * Metodo para instaciar la clase de pruebas, patron singleton
     * @return
     */
	public static DlloConsPanelDocumentosAdjuntosCO getInstanceTest() {
		if(dlloConsPanelDocumentosAdjuntosCO == null) {
			dlloConsPanelDocumentosAdjuntosCO = new DlloConsPanelDocumentosAdjuntosCO("TEST");
		}
		
		return dlloConsPanelDocumentosAdjuntosCO; 
	}

	/**
	 * @param datosTO
	 * @throws SQLException
	 * Insert en la BD
	 */
	public void insertar(PanelDocumentosAdjuntosCOTO datosTO) throws SQLException {
		
		// Stays empty when the name is null or shorter than 4 characters, and that empty value is
		// what gets stored as NOMBREARCHIVO.
		String nombreUnico = "";
		
		// nombre sin ruta y sin los ultimos 4 caracteres (extension)
		if (datosTO.getNombrearchivo() != null && datosTO.getNombrearchivo().length() >= 4) {
			// Drops everything up to the last backslash and the last 4 characters. Example:
			// "C:\docs\factura.pdf" has its last backslash at index 7 and a length of 19, so
			// substring(8, 15) gives "factura". With no backslash, lastIndexOf returns -1 and the
			// cut starts at 0.
			nombreUnico = datosTO.getNombrearchivo().substring(datosTO.getNombrearchivo().lastIndexOf("\\") + 1, datosTO.getNombrearchivo().length() - 4);
		}
		
		// ITEM is not listed, so its value comes from the database side, and FECINGRESA is set by
		// the server clock.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDOCADJ") + ".CMPFDOCADJ ( ");
		sqlInserta.append(" NUMEROORDENCO, ");
		sqlInserta.append(" MIMETYPE, ");
		sqlInserta.append(" NOMBREARCHIVO, ");
		sqlInserta.append(" ARCHIVO, ");
		sqlInserta.append(" EXTENSION, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ? , ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" ?, ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		this.log.debug("SQL ADJUNTAR ARCHIVOS."+sqlInserta);		
		
		PreparedStatement ps = null;
		
		ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());		
		
		// Parameter 4 (ARCHIVO) is skipped here and bound below, once it is known whether a file
		// exists.
		ps.setObject(1, datosTO.getNumeroordenco());
		ps.setString(2, String.valueOf(datosTO.getMimetype()));
		ps.setString(3, nombreUnico);
		ps.setString(5, String.valueOf(datosTO.getExtension()));
		ps.setString(6, String.valueOf(datosTO.getObservaciones()));
		ps.setString(7, String.valueOf(currentUser));
		
		// All three branches bind parameter 4 and run the insert; only the source of the bytes
		// differs.
		if(datosTO.getNombrearchivo() != null && datosTO.getNombrearchivo().length() > 0) {
			File file = new File(datosTO.getNombrearchivo());			
			FileInputStream fis = null;
			
			if(file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				
				// The length is cast to int, so the file's size must fit in an int.
				ps.setBinaryStream(4, fis, (int)file.length());
				ps.executeUpdate();
				ps.close();
				
				try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} else {
				ps.setBinaryStream(4, null, 0);
				ps.executeUpdate();
				ps.close();
			}
			
		} else {
			// A null or empty path still inserts the row, with an empty stream of length 0 for
			// ARCHIVO.
			ps.setBinaryStream(4, null, 0);
			ps.executeUpdate();
			ps.close();
		}	
	}
	
	/**
	 * @param datosTO
	 * @throws SQLException
	 * Update a la BD
	 */
	public void editar(PanelDocumentosAdjuntosCOTO datosTO) throws SQLException {
		
		String nombreUnico = "";
		
		// nombre sin ruta y sin los ultimos 4 caracteres (extension)
		if (datosTO.getNombrearchivo() != null && datosTO.getNombrearchivo().length() >= 4) {
			nombreUnico = datosTO.getNombrearchivo().substring(datosTO.getNombrearchivo().lastIndexOf("\\") + 1, datosTO.getNombrearchivo().length() - 4);
		}
		
		// When this is false the OBSERVACIONES assignment is left out of the SQL, and every later
		// parameter index shifts down by one.
		boolean conObservaciones = !(datosTO.getObservaciones() == null ||  datosTO.getObservaciones().trim().length() < 0);
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDOCADJ") + ".CMPFDOCADJ ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	MIMETYPE = ?, ");
		sqlEdita.append("	NOMBREARCHIVO = ?, ");		
		sqlEdita.append("	ARCHIVO = ?, ");
		
		sqlEdita.append("	EXTENSION = ?, ");
		sqlEdita.append(conObservaciones ? "	OBSERVACIONES = ?, " : "");
		sqlEdita.append("	USREDITA = ?, ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("	NUMEROORDENCO = ? AND ");
		sqlEdita.append("	ITEM = ?");
		
		this.log.debug("SQL EDIT ADJUNTAR ARCHIVOS."+sqlEdita);		
		
		PreparedStatement ps = null;
		
		ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());		
		
		// la posicion de los parametros depende de si se actualizan las observaciones
		int parametro = 1;
		// Indexes are counted rather than fixed. With observations: MIMETYPE 1, NOMBREARCHIVO 2,
		// ARCHIVO 3, EXTENSION 4, OBSERVACIONES 5, USREDITA 6, NUMEROORDENCO 7, ITEM 8. Without
		// them, USREDITA is 5, NUMEROORDENCO 6 and ITEM 7.
		ps.setString(parametro++, String.valueOf(datosTO.getMimetype()));
		ps.setString(parametro++, nombreUnico);
		// Reserves the ARCHIVO slot (always 3) so the stream can be bound after the file check
		// below.
		int parametroArchivo = parametro++;
		ps.setString(parametro++, String.valueOf(datosTO.getExtension()));
		if (conObservaciones) {
			ps.setString(parametro++, datosTO.getObservaciones());
		}
		ps.setString(parametro++, String.valueOf(currentUser));
		ps.setObject(parametro++, datosTO.getNumeroordenco());
		ps.setObject(parametro++, datosTO.getItem());
		
		// As in insertar, every branch runs the update; a missing or unreadable file overwrites
		// ARCHIVO with an empty stream instead of keeping the old bytes.
		if(datosTO.getNombrearchivo() != null && datosTO.getNombrearchivo().length() > 0) {
			File file = new File(datosTO.getNombrearchivo());			
			FileInputStream fis = null;
			
			if(file.exists()) {
				try {
					fis = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				
				ps.setBinaryStream(parametroArchivo, fis, (int)file.length());
				ps.executeUpdate();
				ps.close();
				
				try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} else {
				ps.setBinaryStream(parametroArchivo, null, 0);
				ps.executeUpdate();
				ps.close();
			}
			
		}else {
			ps.setBinaryStream(parametroArchivo, null, 0);
			ps.executeUpdate();
			ps.close();
		}
		
	}
	
	/**
	 * @param orden
	 * @param item
	 * @throws SQLException
	 * 
	 * Elimina el documento adjunto seleccionado
	 */
	public void eliminar(String orden, String item) throws SQLException {
		
		StringBuffer sqlEliminaFisica = new StringBuffer("DELETE FROM ");
		
		sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("CMPFDOCADJ") + ".CMPFDOCADJ ");
		sqlEliminaFisica.append(" WHERE ");
		sqlEliminaFisica.append("	NUMEROORDENCO = ? AND ");
		sqlEliminaFisica.append("	ITEM = ?");
		
		log.debug("sqlEliminaFisica "+sqlEliminaFisica);
		// The finally block closes the statement whether or not the delete succeeds.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaFisica.toString());
		try {
			ps.setString(1, orden);
			ps.setString(2, item);
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	/**
	 * @return
	 */
	public String getSQL_CONSULTA_PanelDocumentosAdjuntosCO() {  
        return SQL_CONSULTA.toString();
	}
	
	/**
	 * @param sql
	 * @return
	 * @throws SQLException
	 * matriz con el resultado de la consulta
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * @return
	 * DesarrolloConsultas principal
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
		
	/**
	 * @param sc 
	 * (SearchCriteria sc) Objeto columnTO con el filtro de busqueda (add)
     * ColumnTO nombre columnas de la tabla con el valor del filtro
     * <br>( NUMEROORDENCO = EJ: ( NUMERO ORDEN = 12345) )	
	 * @return
	 * @throws SQLException PanelDocumentosAdjuntosCOTO
	 */
	public PanelDocumentosAdjuntosCOTO getPanelDocumentosAdjuntosCO(SearchCriteria sc) throws SQLException  {

		// The criteria's string form is joined as raw text to the fixed SELECT, so it must hold
		// valid SQL conditions.
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        PanelDocumentosAdjuntosCOTO dTO = null;
        if( rs != null ){
            // Only the first row is mapped; a null ResultSet or no match returns null.
            if(rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                // BeanProcessor matches the selected column names to the bean's properties.
                dTO = bp.toBean(rs, PanelDocumentosAdjuntosCOTO.class);
            }
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
	}
	
	/**
     * @return
     * Carga la informacion de la tabla
     * @throws SQLException
     */
    public Collection loadPanelDocumentosAdjuntosCO(SearchCriteria sc) throws SQLException {
        ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        
        // A null ResultSet gives back this empty list rather than null.
        Collection datos= new ArrayList(0);
        if( rs != null ){
            BeanProcessor bp = new BeanProcessor();
            datos = bp.toBeanList(rs, PanelDocumentosAdjuntosCOTO.class);
            ds.dbAS.cerrarRs(rs);
        }

		return datos;
    }
	
    /**
     * @return
     * @throws SQLException
     */
    public PanelDocumentosAdjuntosCOTO getByPrimaryKey() throws SQLException {
        // A new SearchCriteria carries no filter set here, so the result is whatever first row
        // that criteria's text matches.
        SearchCriteria sc = new SearchCriteria();

        return getPanelDocumentosAdjuntosCO(sc);
    }
    
    /**
     * Metodo para guardar en disco el archivo adjunto del item
     * @param item
     * @param nombreArchivo
     * @param extension
     * @param path
     * @return ruta del archivo generado, vacia si no tiene archivo
     */
    public String getFromSqlImagePath(String item, String nombreArchivo, String extension, String path) {
    	// The method returns the full output path when the blob is written, "" when the stored
    	// blob is null, and on an exception whatever value the path held when it was thrown.
    	String filePath = "";
    	
    	StringBuffer sqlLoadImage = new StringBuffer();
		sqlLoadImage.append("SELECT ARCHIVO FROM ");
		sqlLoadImage.append(DesarrolloConsultas.tablas.get("CMPFDOCADJ") + ".CMPFDOCADJ ");
		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(" ITEM = ?");
				
		try{
		    PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement(sqlLoadImage.toString());
		    pstmt.setString(1, item);
		
		    RandomAccessFile raf = null;
		    
		    // Only the directory part is upper-cased; the file name and extension keep their case.
		    filePath = path.toUpperCase();
	        File file = new File(filePath);
	        
			// mkdir creates a single level, so the parent of path must already exist.
			if (!file.exists()) file.mkdir();
			
			// Example: path "c:\tmp", nombreArchivo "factura", extension ".pdf" give
			// "C:\TMP\factura.pdf"; the extension must include its dot.
			filePath = path.toUpperCase() + "\\" + nombreArchivo + extension;		
			
			log.debug("filePath :[" + filePath + "]");
			
	        file = new File(filePath); 
	        
			// The old copy is removed before the query, so it is gone even when the new blob turns
			// out to be null.
			if(file.exists()) {
		    	  //borro el archivo
		    	  file.delete();
			}				
			
		    file = null;
		    		
		    // The row is chosen by ITEM alone; only the first matching row is read.
		    ResultSet rs = pstmt.executeQuery();
		    		
		    if (rs.next()) {
		        Blob blob = rs.getBlob(1); 
		        		
		        if (blob == null) {
		        	filePath = "";
		        } else {        			
		        	// Blob.getBytes is 1-based, and the cast to int limits the size to what fits
		        	// in an int.
		        	int length = (int)blob.length();
			        	
			      	byte[] blobBytes = blob.getBytes(1, length);
			        	
			      	// Mode "rw" creates the file; the old copy was deleted above, so no stale
			      	// bytes remain after the new content.
			      	raf = new RandomAccessFile(filePath, "rw");
			      	raf.write(blobBytes);	
			      	raf.close();
		         }	        		
	        }
		    rs.close();
		    pstmt.close();
		} catch (Exception e) {
			// Every failure, from the SQL or the file write, is printed here and not rethrown to
			// the caller.
			e.printStackTrace();
		}	
		
		return filePath;
    }
    
 
}
