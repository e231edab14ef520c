/*
 * Builds and runs the SQL that lists, inserts, updates and retires article rows in INPFARTICU and
 * manages their file attachments in INPFARTADJ. It also supplies the lookup queries that feed an
 * article's reference columns. One shared instance, obtained from getInstance or getInstanceTest,
 * holds the DesarrolloConsultas helper whose dbAS member runs the statements. Several write
 * methods concatenate numeric values into the text and emit a ? for each text value through
 * marcador. asignarTextos then binds the collected texts after any fixed leading file, size or
 * name parameters. Photos and attachments travel as local files streamed into BLOB parameters, and
 * getFromSqlImagePath writes a stored photo back to the temporary directory.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.descriptor.EstadosArticuloDescriptor;
import co.com.belnobex.mineros.inventarios.ArtadjTO;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsArticulo {

	/**
	 * Used only to trace the UPDATE text in editar and the photo directory in getFromSqlImagePath.
	 */
	private static Logger log = Logger.getLogger(DlloConsArticulo.class);

	/**
	 * Listing query with display aliases such as "COD ARTÍCULO". Its LEFT JOINs to purchase
	 * classification, purchase unit and material type keep articles that lack those references in
	 * the result. The static block below fills it once.
	 */
	public static StringBuffer SQL_CONSULTA = null;

	/**
	 * Same article columns without aliases or joins, so each column name matches an ArticuloTO
	 * property when BeanProcessor maps a row in getArticulo.
	 */
	public static StringBuffer SQL_CONSULTA_BEAN =  null;
	
	static {
		// Runs once at class load, so DesarrolloConsultas.tablas must already hold the schema
		// entry for each table named here. StringBuffer appends the text null for a key the map
		// lacks.
		SQL_CONSULTA = new StringBuffer("SELECT ");
        SQL_CONSULTA.append(" ART.ID, ");
    	SQL_CONSULTA.append(" ART.CODIGOARTICULO \"COD ARTÍCULO\", "); 
    	SQL_CONSULTA.append(" ART.DESCRIPCION \"DESCRIPCIÓN\", ");
    	SQL_CONSULTA.append(" ART.UNIDADMEDIDA, "); 
    	SQL_CONSULTA.append(" ART.PESO, ");
    	SQL_CONSULTA.append(" ART.VOLUMEN, "); 
    	SQL_CONSULTA.append(" ART.CLASEARTICULO, ");
    	SQL_CONSULTA.append(" ART.GRUPOARTICULO, "); 
    	SQL_CONSULTA.append(" ART.SUBGRUPOARTICULO, ");
    	SQL_CONSULTA.append(" ART.DIVISIONRESPONSABLE, "); 
    	SQL_CONSULTA.append(" ART.ARTICULOCRITICO, ");
    	SQL_CONSULTA.append(" ART.REPOSICIONOT, "); 
    	SQL_CONSULTA.append(" ART.TIPOPLANCUENTA, ");
    	SQL_CONSULTA.append(" ART.CUENTACONTABLE, "); 
    	SQL_CONSULTA.append(" ART.IDCTACONTABLE, ");
    	SQL_CONSULTA.append(" ART.VALORUNITNORMAL \"VAL UNIT NORMAL\", "); 
    	SQL_CONSULTA.append(" ART.VALORUNITCONSIGNACION, ");
    	SQL_CONSULTA.append(" ART.CODIGOBARRAS \"COD BARRAS\",  "); 
    	SQL_CONSULTA.append(" ART.OBSERVACIONES, ");
    	SQL_CONSULTA.append(" ART.REORDEN, "); 
    	SQL_CONSULTA.append(" ART.ESPECTECNICAS, ");
    	SQL_CONSULTA.append(" ART.PLANOS, "); 
    	SQL_CONSULTA.append(" ART.ESTADO, ");
    	SQL_CONSULTA.append(" CLAS.CODCLASIFICACION \"CLASIFICACIÓN DE COMPRA\", "); 
    	SQL_CONSULTA.append(" ART.CLASIFCOMPRAS, ");
    	SQL_CONSULTA.append(" MED.CODIGOUNIDAD \"UNIDAD DE COMPRA\", "); 
    	SQL_CONSULTA.append(" ART.UNIDADMEDIDACOMPRA, ");
    	SQL_CONSULTA.append(" ART.DESCRIPCIONCOMPRA, "); 
    	SQL_CONSULTA.append(" ART.PARTIDAARANCELARIA, ");
    	SQL_CONSULTA.append(" ART.ESLIBREDEARANCELES, "); 
    	SQL_CONSULTA.append(" ART.CODIGOINCOMEX, ");
    	SQL_CONSULTA.append(" MAT.CODTIPOMATERIAL \"MATERIAL\", "); 
    	SQL_CONSULTA.append(" ART.TIPOMATERIAL, ");
    	SQL_CONSULTA.append(" ART.TIEMPOREPOSICION, "); 
    	SQL_CONSULTA.append(" ART.PUNTOPEDIDO, ");
    	SQL_CONSULTA.append(" ART.STOCKSEGURIDAD, "); 
    	SQL_CONSULTA.append(" ART.PEDIDOMAXIMO, ");
    	SQL_CONSULTA.append(" ART.PEDIDOMINIMO, "); 
    	SQL_CONSULTA.append(" ART.PEDIRMULTIPLOS, "); 
    	SQL_CONSULTA.append(" ART.CANTIDADRESERVA, ");
    	SQL_CONSULTA.append(" ART.PERTENECEAM, "); 
    	SQL_CONSULTA.append(" ART.NORMA, ");
    	SQL_CONSULTA.append(" ART.MODELO, "); 
    	SQL_CONSULTA.append(" ART.CATALOGO, ");
    	SQL_CONSULTA.append(" ART.NUMEROPARTES, "); 
    	SQL_CONSULTA.append(" ART.RASTREABILIDAD, ");
    	SQL_CONSULTA.append(" ART.CONTROLCALIDADBAGRE, "); 
    	SQL_CONSULTA.append(" ART.CONTROLCALIDADMEDELLIN, ");
    	SQL_CONSULTA.append(" ART.DESCRIPCIONADICIONALINGLES, "); 
    	SQL_CONSULTA.append(" ART.DESCRIPCIONADICIONALESPANOL, ");
    	// An empty string is selected under the FOTO name instead of the BLOB, so listing rows
    	// never carries image bytes. getFromSqlImagePath reads the real image by ID.
    	SQL_CONSULTA.append(" '' AS FOTO, "); 
    	SQL_CONSULTA.append(" ART.USRINGRESA, ");
    	SQL_CONSULTA.append(" ART.QUIMICO ");
		SQL_CONSULTA.append(" FROM "); 
    	// Each table is qualified with the schema text the tablas map returns for its name, giving
    	// schema.TABLE.
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    	SQL_CONSULTA.append(".INPFARTICU  ART "); 
    	SQL_CONSULTA.append("LEFT JOIN  ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
    	SQL_CONSULTA.append(".INPFCLCOMP  CLAS "); 
    	SQL_CONSULTA.append(" ON  CLAS.ID = ART.CLASIFCOMPRAS "); 
    	SQL_CONSULTA.append("LEFT JOIN  ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
    	SQL_CONSULTA.append(".GEPFUMEDID  MED "); 
    	SQL_CONSULTA.append(" ON  MED.ID = ART.UNIDADMEDIDACOMPRA "); 
    	SQL_CONSULTA.append("LEFT JOIN  ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFTIPMAT"));
    	SQL_CONSULTA.append(".INPFTIPMAT MAT");
    	SQL_CONSULTA.append(" ON  MAT.ID = ART.TIPOMATERIAL ");
    	// The always-true condition lets callers append further conditions to this text without
    	// checking whether a WHERE clause is already present.
    	SQL_CONSULTA.append(" WHERE 1 = 1 "); 

    	// Bean query built from the same column list, with FOTO again replaced by an empty string
    	// and no joins, so CLAS, MED and MAT codes are not part of the mapped object.
    	SQL_CONSULTA_BEAN= new StringBuffer("SELECT ");
    	SQL_CONSULTA_BEAN.append(" ID, ");
    	SQL_CONSULTA_BEAN.append(" CODIGOARTICULO , "); 
    	SQL_CONSULTA_BEAN.append(" DESCRIPCION , ");
    	SQL_CONSULTA_BEAN.append(" UNIDADMEDIDA, "); 
    	SQL_CONSULTA_BEAN.append(" PESO, ");
    	SQL_CONSULTA_BEAN.append(" VOLUMEN, "); 
    	SQL_CONSULTA_BEAN.append(" CLASEARTICULO, ");
    	SQL_CONSULTA_BEAN.append(" GRUPOARTICULO, "); 
    	SQL_CONSULTA_BEAN.append(" SUBGRUPOARTICULO, ");
    	SQL_CONSULTA_BEAN.append(" DIVISIONRESPONSABLE, "); 
    	SQL_CONSULTA_BEAN.append(" ARTICULOCRITICO, ");
    	SQL_CONSULTA_BEAN.append(" REPOSICIONOT, "); 
    	SQL_CONSULTA_BEAN.append(" TIPOPLANCUENTA, ");
    	SQL_CONSULTA_BEAN.append(" CUENTACONTABLE, "); 
    	SQL_CONSULTA_BEAN.append(" IDCTACONTABLE, ");
    	SQL_CONSULTA_BEAN.append(" VALORUNITNORMAL , "); 
    	SQL_CONSULTA_BEAN.append(" VALORUNITCONSIGNACION, ");
    	SQL_CONSULTA_BEAN.append(" CODIGOBARRAS,  "); 
    	SQL_CONSULTA_BEAN.append(" OBSERVACIONES, ");
    	SQL_CONSULTA_BEAN.append(" REORDEN, "); 
    	SQL_CONSULTA_BEAN.append(" ESPECTECNICAS, ");
    	SQL_CONSULTA_BEAN.append(" PLANOS, "); 
    	SQL_CONSULTA_BEAN.append(" ESTADO, ");
    	SQL_CONSULTA_BEAN.append(" CLASIFCOMPRAS, "); 
    	SQL_CONSULTA_BEAN.append(" UNIDADMEDIDACOMPRA, ");
    	SQL_CONSULTA_BEAN.append(" DESCRIPCIONCOMPRA, "); 
    	SQL_CONSULTA_BEAN.append(" PARTIDAARANCELARIA, ");
    	SQL_CONSULTA_BEAN.append(" ESLIBREDEARANCELES, "); 
    	SQL_CONSULTA_BEAN.append(" CODIGOINCOMEX, ");
    	SQL_CONSULTA_BEAN.append(" TIPOMATERIAL, "); 
    	SQL_CONSULTA_BEAN.append(" TIEMPOREPOSICION, ");
    	SQL_CONSULTA_BEAN.append(" PUNTOPEDIDO, "); 
    	SQL_CONSULTA_BEAN.append(" STOCKSEGURIDAD, ");
    	SQL_CONSULTA_BEAN.append(" PEDIDOMAXIMO, "); 
    	SQL_CONSULTA_BEAN.append(" PEDIDOMINIMO, ");
    	SQL_CONSULTA_BEAN.append(" PEDIRMULTIPLOS, "); 
    	SQL_CONSULTA_BEAN.append(" CANTIDADRESERVA, ");
    	SQL_CONSULTA_BEAN.append(" PERTENECEAM, "); 
    	SQL_CONSULTA_BEAN.append(" NORMA, ");
    	SQL_CONSULTA_BEAN.append(" MODELO, "); 
    	SQL_CONSULTA_BEAN.append(" CATALOGO, ");
    	SQL_CONSULTA_BEAN.append(" NUMEROPARTES, "); 
    	SQL_CONSULTA_BEAN.append(" RASTREABILIDAD, ");
    	SQL_CONSULTA_BEAN.append(" CONTROLCALIDADBAGRE, "); 
    	SQL_CONSULTA_BEAN.append(" CONTROLCALIDADMEDELLIN, ");
    	SQL_CONSULTA_BEAN.append(" DESCRIPCIONADICIONALINGLES, "); 
    	SQL_CONSULTA_BEAN.append(" DESCRIPCIONADICIONALESPANOL, ");
    	SQL_CONSULTA_BEAN.append(" '' AS FOTO, "); 
    	SQL_CONSULTA_BEAN.append(" USRINGRESA, ");
    	SQL_CONSULTA_BEAN.append(" QUIMICO ");
    	SQL_CONSULTA_BEAN.append(" FROM "); 
    	SQL_CONSULTA_BEAN.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    	SQL_CONSULTA_BEAN.append(".INPFARTICU  "); 
    	SQL_CONSULTA_BEAN.append(" WHERE 1 = 1 ");		
		
		
	}
	
    /**
     * Attachment listing query. It renames DESCRIPCION to "NOMBRE" and TAMANO to "TAMAÑO", and it
     * leaves out the ADJUNTO column, so listing attachments does not read their binary content.
     */
    public static StringBuffer SQL_ADJUNTOS = new StringBuffer("");
    
    static {
        SQL_ADJUNTOS.append("SELECT "); 
        SQL_ADJUNTOS.append("\tID, "); 
        SQL_ADJUNTOS.append("\tARTICULO, "); 
        SQL_ADJUNTOS.append("\tDESCRIPCION \"NOMBRE\", "); 
        SQL_ADJUNTOS.append("\tTAMANO \"TAMAÑO\", ");
        SQL_ADJUNTOS.append("\tOBSERVACIONES, "); 
        SQL_ADJUNTOS.append("\tUSRINGRESA ");
        SQL_ADJUNTOS.append("FROM "); 
        // Builds the schema-qualified table name in a separate buffer, prefixed by a tab like the
        // other lines of this query.
        SQL_ADJUNTOS.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFARTADJ")).append(".INPFARTADJ ").toString()); 
        SQL_ADJUNTOS.append("WHERE "); 
        SQL_ADJUNTOS.append("\t1 = 1");        
        
    }
	
	/**
	 * Shared instance. Both constructors store themselves here, so whichever of getInstance or
	 * getInstanceTest runs first decides, for every later caller, whether production or test
	 * connections are used.
	 */
	private static DlloConsArticulo dlloConsArticulo = null;

	/**
	 * Query helper whose dbAS member supplies the select and update connections and the update,
	 * select, delete and key-returning calls used below.
	 */
	public DesarrolloConsultas ds = null;
	/**
	 * Login name copied from VentanaLogueo.usuario when the instance is built. Because the
	 * instance is reused, a later change to that static is not seen here. The value is written to
	 * USRINGRESA on inserts and to USREDITA on edits.
	 */
	private String currentUser = VentanaLogueo.usuario;	
	
	/**
	 * Production constructor, reached in this class only through getInstance.
	 */
	private DlloConsArticulo() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsArticulo = this;
	}
	
	/**
	 * Constructor para usar las conexiones en TEST
	 */
	private DlloConsArticulo(String test) {
		// Same as the default constructor but backed by test connections; the string argument only
		// selects this overload and is not read.
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsArticulo = this;
	}	

	/**
	 * Devuelve la instancia única, creándola si no existe
	 */
	public static DlloConsArticulo getInstance() {
		// If getInstanceTest already created the instance, that test-backed object is returned
		// here as well.
		if (dlloConsArticulo == null)
			dlloConsArticulo = new DlloConsArticulo();
		return dlloConsArticulo;
	}	
	
	/**
	 * Devuelve la instancia para el ambiente de pruebas, creándola si no existe
	 */
	public static DlloConsArticulo getInstanceTest() {
		// Returns the existing instance even when it was built with production connections.
		if (dlloConsArticulo == null)
			dlloConsArticulo = new DlloConsArticulo("TEST");
		return dlloConsArticulo;
	}	
	
	/**
	 * Inserta un registro
	 */
	public void insertar(ArticuloTO datosTO) throws SQLException {
		// Collects text values in the order their ? markers are emitted. asignarTextos binds them
		// from index 2, because index 1 is the FOTO marker appended first.
		List<String> textos = new ArrayList<String>();
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlInserta.append(".INPFARTICU ( ");
		sqlInserta.append(" FOTO, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" PESO, ");
		sqlInserta.append(" VOLUMEN, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" DIVISIONRESPONSABLE, ");
		sqlInserta.append(" ARTICULOCRITICO, ");
		sqlInserta.append(" REPOSICIONOT, ");
		sqlInserta.append(" TIPOPLANCUENTA, ");
		sqlInserta.append(" CUENTACONTABLE, ");
		sqlInserta.append(" IDCTACONTABLE, ");
		sqlInserta.append(" VALORUNITNORMAL, ");
		sqlInserta.append(" VALORUNITCONSIGNACION, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" REORDEN, ");
		sqlInserta.append(" ESPECTECNICAS, ");
		sqlInserta.append(" PLANOS, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" CLASIFCOMPRAS, ");
		sqlInserta.append(" UNIDADMEDIDACOMPRA, ");
		sqlInserta.append(" DESCRIPCIONCOMPRA, ");
		sqlInserta.append(" PARTIDAARANCELARIA, ");
		sqlInserta.append(" ESLIBREDEARANCELES, ");
		sqlInserta.append(" CODIGOINCOMEX, ");
		sqlInserta.append(" TIPOMATERIAL, ");
		sqlInserta.append(" TIEMPOREPOSICION, ");
		sqlInserta.append(" PUNTOPEDIDO, ");
		sqlInserta.append(" STOCKSEGURIDAD, ");
		sqlInserta.append(" PEDIDOMAXIMO, ");
		sqlInserta.append(" PEDIDOMINIMO, ");
		sqlInserta.append(" PEDIRMULTIPLOS, ");
		sqlInserta.append(" CANTIDADRESERVA, ");
		sqlInserta.append(" PERTENECEAM, ");
		sqlInserta.append(" NORMA, ");
		sqlInserta.append(" MODELO, ");
		sqlInserta.append(" CATALOGO, ");
		sqlInserta.append(" NUMEROPARTES, ");
		sqlInserta.append(" RASTREABILIDAD, ");
		sqlInserta.append(" CONTROLCALIDADBAGRE, ");
		sqlInserta.append(" CONTROLCALIDADMEDELLIN, ");
		sqlInserta.append(" DESCRIPCIONADICIONALINGLES, ");
		sqlInserta.append(" DESCRIPCIONADICIONALESPANOL, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA, ");
		sqlInserta.append("\tQUIMICO ) ");
		sqlInserta.append(" VALUES ( ");
		// Parameter 1, the photo stream, bound after the statement is prepared.
		sqlInserta.append("?, ");
		// Numeric values are written straight into the SQL text. A null value becomes the keyword
		// null, which the database reads as SQL NULL.
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoArticulo())).append(", ").toString());
		// Text values go through marcador, which records the value and emits ?, so quoting is done
		// by the driver. The order of these calls fixes the parameter numbering.
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getDescripcion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getUnidadMedida())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPeso())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getVolumen())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getClaseArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getGrupoArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getSubGrupoArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDivisionResponsable())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getArticuloCritico())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getReposicionOT())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipoPlanCuenta())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCuentaContable())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdCtaContable())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorUnitNormal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValorUnitConsignacion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getCodigoBarras())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getObservaciones())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getReorden())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getEspecTecnicas())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getPlanos())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getEstado())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getClasifCompras())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getUnidadMedidaCompra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getDescripcionCompra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPartidaArancelaria())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getEsLibredeAranceles())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoIncomex())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipoMaterial())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTiempoReposicion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPuntoPedido())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getStockSeguridad())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPedidoMaximo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPedidoMinimo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPedirMultiplos())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadReserva())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getPerteneceaM())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getNorma())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getModelo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getCatalogo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getNumeroPartes())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getRastreabilidad())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getControlCalidadBagre())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getControlCalidadMedellin())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getDescripcionAdicionalIngles())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getDescripcionAdicionalEspanol())).append(", ").toString());
		// The login captured at construction becomes the creating user. FECINGRESA takes the
		// database clock through CURRENT_TIMESTAMP.
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, this.currentUser)).append(", ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP, ");
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, datosTO.getQuimico())).append(") ").toString());
        PreparedStatement ps = null; 
        
        // Prepared on the update connection before any parameter is set, since both the text and
        // the photo bindings need the statement.
        ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());
        // Texts are bound before the branches below because each branch executes the statement at
        // once.
        asignarTextos(ps, 2, textos);
        // Three cases: an existing file is streamed into FOTO. A missing file binds a null stream,
        // and so does a null or empty path.
        if(datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
            File file = new File ( datosTO.getFoto() );  
            FileInputStream fis = null;
            if(file.exists()){
	            try {
					fis = new FileInputStream (file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} 
	            // Binds the file contents as parameter 1 with its byte length narrowed to int,
	            // then executes and closes the statement before closing the stream.
	            ps.setBinaryStream(1, fis, (int) file.length());  
	    		ps.executeUpdate(); 
	    		ps.close();
	    		try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}            	
            } else {
	            // The path names no existing file, so a null stream of length 0 is bound for FOTO
	            // and the row is still inserted.
	            ps.setBinaryStream(1, null, 0);  
	    		ps.executeUpdate(); 
	    		ps.close();            	
            }
        } else {
            ps.setBinaryStream(1, null, 0);  
    		ps.executeUpdate(); 
    		ps.close();            
        }
	}
	
	/**
	 * Actualiza un registro
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(ArticuloTO datosTO) throws SQLException {
		// Builds an UPDATE of the row whose ID is datosTO.getId(). FOTO = ? is always the first
		// assignment, so the photo column is part of every edit, and the text markers that follow
		// are bound from index 2.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");	
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEdita.append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tFOTO =  ? , ");
		// Filled by marcador in the same order the text assignments are appended to the SET list.
		List<String> textos = new ArrayList<String>();
		// CODIGOARTICULO, UNIDADMEDIDA and the other unguarded numeric columns are always written,
		// and a null value writes the keyword null.
		sqlEdita.append(new StringBuffer("\tCODIGOARTICULO = ").append(datosTO.getCodigoArticulo()).append(", ").toString());
		// The guard reduces to a null test, because a trimmed length is never negative. A non-null
		// value, even a blank one, is written, while null leaves the stored column unchanged.
		sqlEdita.append(datosTO.getDescripcion()!= null && datosTO.getDescripcion().trim().length() >=0 ? 
			new StringBuffer("\tDESCRIPCION = ").append(marcador(textos, datosTO.getDescripcion())).append(", ").toString() : "");
		sqlEdita.append(new StringBuffer("\tUNIDADMEDIDA = ").append(datosTO.getUnidadMedida()).append(", ").toString());
		// PESO and VOLUMEN are written only when set, so a null keeps the stored value instead of
		// clearing it.
		if(datosTO.getPeso() != null) {
			sqlEdita.append(new StringBuffer("\tPESO = ").append(datosTO.getPeso() ).append(", ").toString());
		}
		if(datosTO.getVolumen()  != null) {
			sqlEdita.append(new StringBuffer("\tVOLUMEN = ").append(datosTO.getVolumen() ).append(", ").toString());
		}
		sqlEdita.append(new StringBuffer("\tCLASEARTICULO = ").append(datosTO.getClaseArticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tGRUPOARTICULO = ").append(datosTO.getGrupoArticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tSUBGRUPOARTICULO = ").append(datosTO.getSubGrupoArticulo()).append(", ").toString());
		// The value is trimmed before writing, so getDivisionResponsable must not return null on
		// this path.
		sqlEdita.append(new StringBuffer("\tDIVISIONRESPONSABLE = ").append(datosTO.getDivisionResponsable().trim()).append(", ").toString());
		sqlEdita.append(datosTO.getArticuloCritico()!= null && datosTO.getArticuloCritico().trim().length() >=0 ? 
			new StringBuffer("\tARTICULOCRITICO = ").append(marcador(textos, datosTO.getArticuloCritico())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getReposicionOT()!= null && datosTO.getReposicionOT().trim().length() >=0 ? 
			new StringBuffer("\tREPOSICIONOT = ").append(marcador(textos, datosTO.getReposicionOT())).append(", ").toString() : "");
		// Unlike the other guarded columns, a blank or null plan type writes TIPOPLANCUENTA = null
		// instead of leaving the column alone. A non-blank value is appended without quotes.
		sqlEdita.append(datosTO.getTipoPlanCuenta()!= null && datosTO.getTipoPlanCuenta().trim().length() >0 ? 
			new StringBuffer("\tTIPOPLANCUENTA = ").append(datosTO.getTipoPlanCuenta() ).append(", ").toString() : "\tTIPOPLANCUENTA = null, ");
		// CUENTACONTABLE is written only when non-blank, so a blank value keeps the stored
		// account.
		if(datosTO.getCuentaContable()  != null && datosTO.getCuentaContable().trim().length() >0) {
			sqlEdita.append(new StringBuffer("\tCUENTACONTABLE = ").append(datosTO.getCuentaContable() ).append(", ").toString());
		}
		sqlEdita.append(new StringBuffer("\tIDCTACONTABLE = ").append(datosTO.getIdCtaContable()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tVALORUNITNORMAL = ").append(datosTO.getValorUnitNormal()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tVALORUNITCONSIGNACION = ").append(datosTO.getValorUnitConsignacion()).append(", ").toString());
		sqlEdita.append(datosTO.getCodigoBarras()!= null && datosTO.getCodigoBarras().trim().length() >=0 ? 
			new StringBuffer("\tCODIGOBARRAS = ").append(marcador(textos, datosTO.getCodigoBarras())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getObservaciones()!= null && datosTO.getObservaciones().trim().length() >=0 ? 
			new StringBuffer("\tOBSERVACIONES = ").append(marcador(textos, datosTO.getObservaciones())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getReorden()!= null && datosTO.getReorden().trim().length() >=0 ? 
			new StringBuffer("\tREORDEN = ").append(marcador(textos, datosTO.getReorden())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getEspecTecnicas()!= null && datosTO.getEspecTecnicas().trim().length() >=0 ? 
			new StringBuffer("\tESPECTECNICAS = ").append(marcador(textos, datosTO.getEspecTecnicas())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getPlanos()!= null && datosTO.getPlanos().trim().length() >=0 ? 
			new StringBuffer("\tPLANOS = ").append(marcador(textos, datosTO.getPlanos())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getEstado()!= null && datosTO.getEstado().trim().length() >=0 ? 
			new StringBuffer("\tESTADO = ").append(marcador(textos, datosTO.getEstado())).append(", ").toString() : "");
		sqlEdita.append(new StringBuffer("\tCLASIFCOMPRAS = ").append(datosTO.getClasifCompras()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tUNIDADMEDIDACOMPRA = ").append(datosTO.getUnidadMedidaCompra()).append(", ").toString());
		sqlEdita.append(datosTO.getDescripcionCompra()!= null && datosTO.getDescripcionCompra().trim().length() >=0 ? 
			new StringBuffer("\tDESCRIPCIONCOMPRA = ").append(marcador(textos, datosTO.getDescripcionCompra())).append(", ").toString() : "");
		sqlEdita.append(new StringBuffer("\tPARTIDAARANCELARIA = ").append(datosTO.getPartidaArancelaria()).append(", ").toString());
		sqlEdita.append(datosTO.getEsLibredeAranceles()!= null && datosTO.getEsLibredeAranceles().trim().length() >=0 ? 
			new StringBuffer("\tESLIBREDEARANCELES = ").append(marcador(textos, datosTO.getEsLibredeAranceles())).append(", ").toString() : "");
		sqlEdita.append(new StringBuffer("\tCODIGOINCOMEX = ").append(datosTO.getCodigoIncomex()).append(", ").toString());
		// TIPOMATERIAL is appended unquoted, like the numeric columns, rather than through a
		// marker, whenever it is non-null.
		sqlEdita.append(datosTO.getTipoMaterial()!= null && datosTO.getTipoMaterial().trim().length() >=0 ? 
			new StringBuffer("\tTIPOMATERIAL = ").append(datosTO.getTipoMaterial() ).append(", ").toString() : "");
		sqlEdita.append(new StringBuffer("\tTIEMPOREPOSICION = ").append(datosTO.getTiempoReposicion()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tPUNTOPEDIDO = ").append(datosTO.getPuntoPedido()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tSTOCKSEGURIDAD = ").append(datosTO.getStockSeguridad()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tPEDIDOMAXIMO = ").append(datosTO.getPedidoMaximo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tPEDIDOMINIMO = ").append(datosTO.getPedidoMinimo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tPEDIRMULTIPLOS = ").append(datosTO.getPedirMultiplos()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCANTIDADRESERVA = ").append(datosTO.getCantidadReserva()).append(", ").toString());
		sqlEdita.append(datosTO.getPerteneceaM()!= null && datosTO.getPerteneceaM().trim().length() >=0 ? 
			new StringBuffer("\tPERTENECEAM = ").append(marcador(textos, datosTO.getPerteneceaM())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getNorma()!= null && datosTO.getNorma().trim().length() >=0 ? 
			new StringBuffer("\tNORMA = ").append(marcador(textos, datosTO.getNorma())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getModelo()!= null && datosTO.getModelo().trim().length() >=0 ? 
			new StringBuffer("\tMODELO = ").append(marcador(textos, datosTO.getModelo())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getCatalogo()!= null && datosTO.getCatalogo().trim().length() >=0 ? 
			new StringBuffer("\tCATALOGO = ").append(marcador(textos, datosTO.getCatalogo())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getNumeroPartes()!= null && datosTO.getNumeroPartes().trim().length() >=0 ? 
			new StringBuffer("\tNUMEROPARTES = ").append(marcador(textos, datosTO.getNumeroPartes())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getRastreabilidad()!= null && datosTO.getRastreabilidad().trim().length() >=0 ? 
			new StringBuffer("\tRASTREABILIDAD = ").append(marcador(textos, datosTO.getRastreabilidad())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getControlCalidadBagre()!= null && datosTO.getControlCalidadBagre().trim().length() >=0 ? 
			new StringBuffer("\tCONTROLCALIDADBAGRE = ").append(marcador(textos, datosTO.getControlCalidadBagre())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getControlCalidadMedellin()!= null && datosTO.getControlCalidadMedellin().trim().length() >=0 ? 
			new StringBuffer("\tCONTROLCALIDADMEDELLIN = ").append(marcador(textos, datosTO.getControlCalidadMedellin())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getDescripcionAdicionalIngles()!= null && datosTO.getDescripcionAdicionalIngles().trim().length() >=0 ? 
			new StringBuffer("\tDESCRIPCIONADICIONALINGLES = ").append(marcador(textos, datosTO.getDescripcionAdicionalIngles())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getDescripcionAdicionalEspanol()!= null && datosTO.getDescripcionAdicionalEspanol().trim().length() >=0 ? 
			new StringBuffer("\tDESCRIPCIONADICIONALESPANOL = ").append(marcador(textos, datosTO.getDescripcionAdicionalEspanol())).append(", ").toString() : "");
		sqlEdita.append(datosTO.getQuimico()!= null && datosTO.getQuimico().trim().length() >=0 ? 
			new StringBuffer("\tQUIMICO = ").append(marcador(textos, datosTO.getQuimico())).append(", ").toString() : "");
		// USREDITA is the last text marker. FECEDITA takes the database clock and closes the SET
		// list without a trailing comma.
		sqlEdita.append(new StringBuffer("\tUSREDITA = ").append(marcador(textos, this.currentUser)).append(", ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
	    sqlEdita.append(" WHERE  ");
	    // The ID is concatenated, so datosTO.getId() must render as a plain number.
	    sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());
	   
	    // The asterisks around the statement make leading or trailing blanks visible in the log.
	    log.debug(new StringBuffer("sqlEdita.append : *").append(sqlEdita.toString()).append("*").toString());
        PreparedStatement ps = null; 
        ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());	    
        // Text markers start at 2 because FOTO = ? is parameter 1.
        asignarTextos(ps, 2, textos);
        // Same three photo cases as insertar. An existing file is streamed; otherwise a null
        // stream of length 0 is bound to FOTO.
        if(datosTO.getFoto() != null && datosTO.getFoto().length() > 0) {
            File file = new File ( datosTO.getFoto() );
            if(file.exists()){
	            FileInputStream fis = null;
	            try {
					fis = new FileInputStream (file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} 
	            ps.setBinaryStream(1, fis, (int) file.length());  
	    		ps.executeUpdate(); 
	    		ps.close();
	    		try {
					fis.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
            } else {
	            ps.setBinaryStream(1, null, 0);  
	    		ps.executeUpdate(); 
	    		ps.close();            	
            }
        } else {
            ps.setBinaryStream(1, null, 0);  
    		ps.executeUpdate(); 
    		ps.close();            
        }
	}
	
	/**
	 * Inactiva un registro
	 * @param id
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {
		// Logical delete: the row stays and only ESTADO changes to 'RET'. The id text is
		// concatenated unquoted.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");	
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEliminaLogica.append(".INPFARTICU ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" ID = ").append(id).toString());
		
		// Runs through dbAS.update rather than a prepared statement, since nothing needs binding.
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	/**
	 * Returns a new String copy of the aliased listing query, so callers can extend the text
	 * without changing the shared buffer.
	 */
	public String getSQL_CONSULTA_Articulo() {
		return SQL_CONSULTA.toString();
	}	
	
	/**
	 * Passes the SQL unchanged to the helper and returns its String[][] result.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	//TIPOPLANCUENTA
	public String getSQLTipoPlanCuenta() {
		// The getSQLTipoPlanCuenta, getSQLCuentaContable and getSQLIdCtaContable builders each
		// return this same query over TABLA, with no state filter.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}
	
	//CUENTACONTABLE
	public String getSQLCuentaContable() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}	
	
	//IDCTACONTABLE
	public String getSQLIdCtaContable() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}	
	
	//CLASIFCOMPRAS
	public String getSQLClasifCompras() {
		// Only rows with ESTADO = 'ACT' are offered. The ID is the value INPFARTICU.CLASIFCOMPRAS
		// stores, the same key the listing query joins on.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASIFICACION, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}	
	
	//UNIDADMEDIDACOMPRA
	public String getSQLUnidadMedidaCompra() {
		// Active units of measure. The ID matches what UNIDADMEDIDACOMPRA stores and what the
		// listing join uses.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}	

	//TIPOMATERIAL
	public String getSQLTipoMaterial() {
		// Active material types. The ID matches TIPOMATERIAL in the listing join.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODTIPOMATERIAL, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPMAT"));
		sql.append(".INPFTIPMAT");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}	

	//GEPFUMEDID
	public String getSQLUnidadesMedida() throws SQLException {
		StringBuffer sql = new StringBuffer("SELECT ");
		// Builds a display label by concatenation followed by the ID. For example, code KG with
		// description Kilogram gives (KG)Kilogram.
		sql.append("'('||CODIGOUNIDAD||')'||DESCRIPCION AS DESCRIPCION, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}	
	
	// Clase de artículo
	public String getSQLClaseArticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		// Same label pattern with CODCLASE, and the class's REORDEN column returned alongside the
		// label and ID.
		sql.append("'('||CODCLASE||')'||DESCRIPCION AS DESCRIPCION, REORDEN, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		sql.append(".INPFCLAART");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}		
	
	//Estados
	public String[][] getEstados() {
		// State options come from the descriptor as a two-dimensional array; no query is run.
		return EstadosArticuloDescriptor.to2DArray();
	}
	
	// Grupos de artículo
	public String getSQLGrupoArticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		// The numeric group code is cast to VARCHAR(3) before concatenation, so code 12 with
		// description Tools gives (12)Tools.
		sql.append("'(' || CAST(CODIGOGRUPO AS VARCHAR(3)) || ')' || DESCRIPCION AS DESCRIPCION, ID  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFGRARTI"));
		sql.append(".INPFGRARTI");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}	
	
	// Subgrupos de artículo
	public String getSQLSubGrupoArticulo(String codigoGrupo) {
		// Subgroups are filtered by their parent group as well as by active state.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("'(' || CAST(CODIGOSUBGRUPO AS VARCHAR(3)) || ')' || DESCRIPCION AS DESCRIPCION, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFSGARTI"));
		sql.append(".INPFSGARTI");
		sql.append(" WHERE ");
		// codigoGrupo is spliced in unquoted, so it must be the numeric group code. For example,
		// "7" yields WHERE CODIGOGRUPO = 7 AND ESTADO = 'ACT'.
		sql.append(new StringBuffer(" CODIGOGRUPO = ").append(codigoGrupo).append(" AND ").toString());
		sql.append(" ESTADO = 'ACT'");
		
		return sql.toString();
	}	
	

	// COPFDIVRES
	public String getSQLDivisionesResponsables() {
		StringBuffer sql = new StringBuffer("SELECT ");
		// Active responsible divisions, labelled (code)description with the code cast to
		// VARCHAR(3).
		sql.append("'('||CAST(CODIGODIVISION AS VARCHAR(3))||')'||DESCRIPCION AS DESCRIPCION, ID  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFDIVRES"));
		sql.append(".COPFDIVRES");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}		
	
	public String getSqlCuentasContablesInventario() {
		// Active ledger accounts with CUENTACONTABLE exposed under the alias CUENTA.
		String sql = new StringBuffer("SELECT ID,CUENTACONTABLE AS CUENTA,DESCRIPCION FROM ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").append(" WHERE ").append(" ESTADO = 'ACT'").toString();	
		return sql;
	}
	
	/** Devuelve el TO de artículo correspondiente según el SQL de la
	 * consulta.
	 * 
	 * @param sc
	 * @return el artículo encontrado o null
	 * @throws SQLException
	 */
	public ArticuloTO getArticulo(SearchCriteria sc) throws SQLException {
		// Appends the criteria text after the bean query's WHERE 1 = 1. Only the first row is
		// mapped; any further matches are ignored.
		ResultSet rs = ds.dbAS.select(new StringBuffer().append(SQL_CONSULTA_BEAN.toString()).append(sc).toString());
		ArticuloTO iTO = null;
		// A null ResultSet from select, or an empty one, makes the method return null.
		if (rs != null) {
			if (rs.next()) {
				// BeanProcessor matches column names to ArticuloTO properties, which is why the
				// bean query carries no aliases. FOTO arrives as an empty string.
				BeanProcessor bp = new BeanProcessor();
				iTO =  bp.toBean(rs, ArticuloTO.class);
			}
		   // Closed only when a ResultSet was returned, after the first row has been mapped.
		   ds.dbAS.cerrarRs(rs);
		}
		return iTO;
	}
	
	/**
	 * Devuelve el objeto a partir de su ID
	 */	
	public ArticuloTO getByPrimaryKey(int id) throws SQLException {
		// Wraps the id in an equality criterion and reuses getArticulo, so the result is null when
		// no row has that ID.
		SearchCriteria sc = new SearchCriteria();
		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		
		return this.getArticulo(sc);
	}

	/**
	 * Sets ESPECTECNICAS to 'S' when tiene is true and 'N' otherwise for one article. It does not
	 * touch USREDITA or FECEDITA.
	 */
	public void setTieneEspTecnica(int idArticulo, boolean tiene) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");	
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEdita.append(".INPFARTICU SET ");
		sqlEdita.append(new StringBuffer(" ESPECTECNICAS = '").append(tiene ? "S" : "N").append("'").toString());
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(idArticulo).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Same pattern as setTieneEspTecnica for the PLANOS flag.
	 */
	public void setTienePlano(int idArticulo, boolean tiene) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");	
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEdita.append(".INPFARTICU SET ");
		sqlEdita.append(new StringBuffer(" PLANOS = '").append(tiene ? "S" : "N").append("'").toString());
		sqlEdita.append(new StringBuffer(" WHERE ID = ").append(idArticulo).toString());
		ds.dbAS.update(sqlEdita.toString());
	}	
	
	/**
	 * Guarda la foto del artículo en el directorio temporal
	 * @param idArticulo
	 * @return ruta del archivo generado, o cadena vacía si no hay foto
	 */
	public String getFromSqlImagePath(String idArticulo) {
		// Stays empty only when the stored BLOB is null; every other path replaces it below.
		String filePath = "";
		StringBuffer sqlLoadImage = new StringBuffer("SELECT FOTO FROM ");
		sqlLoadImage.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlLoadImage.append(".INPFARTICU ");
		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(new StringBuffer(" ID = ").append(idArticulo).toString());
		try {
			// Prepared on the select connection; it runs only after the old file has been removed.
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement(sqlLoadImage.toString());
			RandomAccessFile raf = null;
			
			// The directory property is upper-cased and created if missing. mkdir creates only the
			// last level, so its parent must already exist.
			filePath = ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase();
			File file = new File(filePath);
			if (!file.exists()) {
				file.mkdir();
			}
			log.debug(new StringBuffer("filePath:")
					.append(filePath).toString());
			// The target is directory, backslash, id, .jpg. For example, dirTemporal c:\tmp and ID
			// 15 give C:\TMP\15.jpg.
			filePath = new StringBuffer(ClaseInicial.prop.getPropiedad("app.dirTemporal").toUpperCase() )
						.append("\\").append(idArticulo).append(".jpg")
				.toString();
			// Any earlier copy is deleted first so the file at this path reflects only the current
			// BLOB.
			file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
			file = null;
			
			ResultSet rs = pstmt.executeQuery();
			// With no matching row, the built path is still returned although no file is written.
			// A null BLOB resets the result to an empty string.
			if (rs.next()) {
		         Blob blob = rs.getBlob(1);
		         if (blob == null)
		        	 filePath = "";
		         else {
			         // JDBC Blob positions start at 1, so getBytes(1, length) reads the whole
			         // image into memory; the length is narrowed to int.
			         int length = (int)blob.length();
			         byte[] _blob = blob.getBytes(1, length);  
			         
						// Mode rw creates the file but does not truncate it, which is why the old
						// copy had to be deleted before writing.
						raf = new RandomAccessFile(filePath, "rw");
						raf.write(_blob);
						raf.close();
		         }
			}
		} catch (Exception e) {
			// Any failure is printed, and the path computed so far is returned, even though that
			// file may not have been written.
			e.printStackTrace();
		}
		return filePath;
	}
	
	/**
	 * Inserta un registro a partir de un registro de temporales
	 * @param articuloTO
	 * @param temporalId
	 * @throws SQLException
	 * @return long [] (0 id, 1-codigo articulo 
	 */
	public long [] insertarFromTemp(ArticuloTO articuloTO, String temporalId) throws SQLException {
		// Copies one INPFARTITE row with the given ID into INPFARTICU through INSERT ... SELECT.
		// Every column value, including FOTO, USRINGRESA and FECINGRESA, comes from that row.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlInserta.append(".INPFARTICU ( ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" PESO, ");
		sqlInserta.append(" VOLUMEN, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" DIVISIONRESPONSABLE, ");
		sqlInserta.append(" ARTICULOCRITICO, ");
		sqlInserta.append(" REPOSICIONOT, ");
		sqlInserta.append(" TIPOPLANCUENTA, ");
		sqlInserta.append(" CUENTACONTABLE, ");
		sqlInserta.append(" IDCTACONTABLE, ");
		sqlInserta.append(" VALORUNITNORMAL, ");
		sqlInserta.append(" VALORUNITCONSIGNACION, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" REORDEN, ");
		sqlInserta.append(" ESPECTECNICAS, ");
		sqlInserta.append(" PLANOS, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" CLASIFCOMPRAS, ");
		sqlInserta.append(" UNIDADMEDIDACOMPRA, ");
		sqlInserta.append(" DESCRIPCIONCOMPRA, ");
		sqlInserta.append(" PARTIDAARANCELARIA, ");
		sqlInserta.append(" ESLIBREDEARANCELES, ");
		sqlInserta.append(" CODIGOINCOMEX, ");
		sqlInserta.append(" TIPOMATERIAL, ");
		sqlInserta.append(" TIEMPOREPOSICION, ");
		sqlInserta.append(" PUNTOPEDIDO, ");
		sqlInserta.append(" STOCKSEGURIDAD, ");
		sqlInserta.append(" PEDIDOMAXIMO, ");
		sqlInserta.append(" PEDIDOMINIMO, ");
		sqlInserta.append(" PEDIRMULTIPLOS, ");
		sqlInserta.append(" CANTIDADRESERVA, ");
		sqlInserta.append(" PERTENECEAM, ");
		sqlInserta.append(" NORMA, ");
		sqlInserta.append(" MODELO, ");
		sqlInserta.append(" CATALOGO, ");
		sqlInserta.append(" NUMEROPARTES, ");
		sqlInserta.append(" RASTREABILIDAD, ");
		sqlInserta.append(" CONTROLCALIDADBAGRE, ");
		sqlInserta.append(" CONTROLCALIDADMEDELLIN, ");
		sqlInserta.append(" DESCRIPCIONADICIONALINGLES, ");
		sqlInserta.append(" DESCRIPCIONADICIONALESPANOL, ");
		sqlInserta.append(" FOTO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA, ");
		sqlInserta.append("\tQUIMICO ) ");
		sqlInserta.append("\t ");
		sqlInserta.append(" SELECT ");
		//Consulta de secuencia
		String codArticulo = ds.proximoID("INPFARTICU");
		sqlInserta.append(new StringBuffer(String.valueOf(codArticulo)).append(",").toString());
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" PESO, ");
		sqlInserta.append(" VOLUMEN, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" DIVISIONRESPONSABLE, ");
		sqlInserta.append(" ARTICULOCRITICO, ");
		sqlInserta.append(" REPOSICIONOT, ");
		sqlInserta.append(" TIPOPLANCUENTA, ");
		sqlInserta.append(" CUENTACONTABLE, ");
		sqlInserta.append(" IDCTACONTABLE, ");
		sqlInserta.append(" VALORUNITNORMAL, ");
		sqlInserta.append(" VALORUNITCONSIGNACION, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" REORDEN, ");
		sqlInserta.append(" ESPECTECNICAS, ");
		sqlInserta.append(" PLANOS, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" CLASIFCOMPRAS, ");
		sqlInserta.append(" UNIDADMEDIDACOMPRA, ");
		sqlInserta.append(" DESCRIPCIONCOMPRA, ");
		sqlInserta.append(" PARTIDAARANCELARIA, ");
		sqlInserta.append(" ESLIBREDEARANCELES, ");
		sqlInserta.append(" CODIGOINCOMEX, ");
		sqlInserta.append(" TIPOMATERIAL, ");
		sqlInserta.append(" TIEMPOREPOSICION, ");
		sqlInserta.append(" PUNTOPEDIDO, ");
		sqlInserta.append(" STOCKSEGURIDAD, ");
		sqlInserta.append(" PEDIDOMAXIMO, ");
		sqlInserta.append(" PEDIDOMINIMO, ");
		sqlInserta.append(" PEDIRMULTIPLOS, ");
		sqlInserta.append(" CANTIDADRESERVA, ");
		sqlInserta.append(" PERTENECEAM, ");
		sqlInserta.append(" NORMA, ");
		sqlInserta.append(" MODELO, ");
		sqlInserta.append(" CATALOGO, ");
		sqlInserta.append(" NUMEROPARTES, ");
		sqlInserta.append(" RASTREABILIDAD, ");
		sqlInserta.append(" CONTROLCALIDADBAGRE, ");
		sqlInserta.append(" CONTROLCALIDADMEDELLIN, ");
		sqlInserta.append(" DESCRIPCIONADICIONALINGLES, ");
		sqlInserta.append(" DESCRIPCIONADICIONALESPANOL, ");
		sqlInserta.append(" FOTO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA, ");
		sqlInserta.append("\tQUIMICO ");
		sqlInserta.append("\tFROM ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTITE"));
		sqlInserta.append(".INPFARTITE ");
		sqlInserta.append(" WHERE ");
		// temporalId is concatenated unquoted and must be the numeric ID of the source row.
		sqlInserta.append(new StringBuffer(" ID = ").append(temporalId).toString());
		
		// Runs the insert asking for generated keys; the first column of the returned key row
		// becomes element 0 of the result.
		ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
		long cod = 0;
		try {
			// A code that does not parse as a long leaves element 1 at 0. For example, 000123
			// gives 123 while A1 gives 0.
			cod = Long.parseLong(codArticulo);
		} catch (Exception e) {}
		
		long [] idANDCod =  new long [2];
		idANDCod[1] = cod;
		if (rs != null)
			if (rs.next())	
				idANDCod [0] = rs.getLong(1);
		
		Statement stmt = null;
		// The statement is taken from the ResultSet before cerrarRs, so it can still be closed
		// afterwards.
		stmt = rs.getStatement();
		ds.dbAS.cerrarRs(rs);
		try {
			stmt.close();
		} catch (Exception e) {
		}
		// Element 0 holds the generated key, or 0 if none came back; element 1 holds the article
		// code.
		return idANDCod;
	}
	
	/**
	 * Obtiene el valor del parametro tipo de plan de cuentas
	 * @return String tipo de plan de cuentas
	 */
	public String getTipoPlanCuenta() {
		// Reads the system parameter keyed by the second entry of CONTAB_TIPOPLANCUENTA. Returns
		// null when the parameter is absent, or when the lookup throws, after the error is
		// printed.
		ParametroSistemaTO psTO = null;
		String tipoPlanCuenta = null;
		try {
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
			if (psTO != null) 
				tipoPlanCuenta = psTO.getTipoPlanCuentas();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return tipoPlanCuenta;
	}

	/**
	 * Returns a new String copy of the attachment listing query.
	 */
	public String getSQL_ADJUNTOS() {
		return SQL_ADJUNTOS.toString();
	}
	
	/**
	 * Inserta un registro de adjunto
	 */
	public void insertarAjunto(ArtadjTO datosTO) throws SQLException {
		// Inserts one attachment row. Parameters 1 to 3 are ADJUNTO, TAMANO and DESCRIPCION, which
		// receives the file name.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFARTADJ"));
		sqlInserta.append(".INPFARTADJ ( ");
		sqlInserta.append(" ARTICULO, ");
		sqlInserta.append(" ADJUNTO, ");
		sqlInserta.append(" TAMANO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		List<String> textos = new ArrayList<String>();
		// ARTICULO is concatenated unquoted from datosTO.getArticulo().
		sqlInserta.append(new StringBuffer(" ").append(datosTO.getArticulo()).append(", ").toString());
		sqlInserta.append("?, ");
		sqlInserta.append("?, ");
		sqlInserta.append("?, ");
		sqlInserta.append(new StringBuffer("").append(marcador(textos, datosTO.getObservaciones())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" ").append(marcador(textos, this.currentUser)).append(", ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
        PreparedStatement ps = null; 
        ps = ds.dbAS.conUpdate.prepareStatement(sqlInserta.toString());		
        // Texts start at 4, after the three fixed file parameters. OBSERVACIONES comes first and
        // the user second.
        asignarTextos(ps, 4, textos);
        // An existing file is size-checked, then streamed. A missing file or empty path inserts
        // the row with no content, size 0 and an empty name.
        if(datosTO.getAdjunto() != null && datosTO.getAdjunto().length() > 0) {
            File file = new File ( datosTO.getAdjunto() );  
            FileInputStream fis = null;
            if(file.exists()){
	            try {
					fis = new FileInputStream (file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				double tamano = 0.0;
				// Size in kilobytes: a 2048-byte file gives 2.0 and a 1536-byte file gives 1.5.
				tamano = file.length()/1024.00;
				// The limit comes from parameter TAMNOPDFART and is compared against kilobytes. A
				// missing or unparsable value leaves 0.0, so any non-empty file is refused.
				String tamanPermit = ds.getParameter("TAMNOPDFART");
				double permitido = 0.0;
				try { permitido = Double.parseDouble(tamanPermit);} catch (Exception e) {}
				// The limit covers the article's total: stored sizes plus this file. For example,
				// 300.0 stored and 250.0 new against a limit of 500 gives 550 > 500, and the
				// insert is refused.
				if (excedeTamanoMaximo(datosTO.getArticulo(), permitido, tamano)) {
					try {ps.close();} catch (SQLException e) {}
					try {fis.close();} catch (IOException e1) {e1.printStackTrace();}
					// Statement and stream are closed before throwing. The SQLException carries
					// the limit as its SQLState text and 123 as its vendor code.
					throw new SQLException(new StringBuffer("Tamaño máximo permitido (")
							.append(permitido).append("), superado ").toString(),
							new StringBuffer("").append(permitido).toString(), 123);
				} else {
		            ps.setBinaryStream(1, fis, (int) file.length());
		            ps.setDouble(2, tamano); 
		            ps.setString(3, file.getName());
		            // The finally block closes statement and stream even when the insert fails,
		            // and the failure still propagates to the caller.
		            try {
		            	ps.executeUpdate();
		            } finally {
		        		try {ps.close();} catch (SQLException e) {}
		        		try {fis.close();} catch (IOException e1) {e1.printStackTrace();}		            	
		            }
				}
            } else {
	            ps.setBinaryStream(1, null, 0);  
	    		ps.setDouble(2, 0);
	    		ps.setString(3, "");
	    		ps.executeUpdate(); 
	    		ps.close();            	
            }
        } else {
            ps.setBinaryStream(1, null, 0);
    		ps.setDouble(2, 0);
    		ps.setString(3, "");
    		ps.executeUpdate(); 
    		ps.close();            
        }	
	}	
	
	/**
	 * Sums TAMANO over every attachment row of the article. With no rows SUM yields SQL NULL,
	 * which getDouble reads as 0, so only the new size is compared.
	 */
	private boolean excedeTamanoMaximo(String idArticulo, double permitido, double tamanonuevo) throws SQLException{
		boolean excede= false;
		double almacenado= 0;
		String sqlValida = new StringBuffer("SELECT ")
			.append("\tSUM(TAMANO) \"TAMAÑO\" FROM ")
			.append("\t").append(DesarrolloConsultas.tablas.get("INPFARTADJ")).append(".INPFARTADJ ")
			.append("WHERE ")
			.append("\t ARTICULO = ").append(idArticulo)
			.toString();
		ResultSet rs = ds.dbAS.select(sqlValida);
		if (rs != null)
			if (rs.next())
				almacenado= rs.getDouble(1);
		Statement stmt = null;
		stmt = rs.getStatement();
		ds.dbAS.cerrarRs(rs);
		try {
			stmt.close();
		} catch (Exception e) {
		}
		// Strictly greater than, so a total exactly equal to the limit is accepted.
		excede= ((almacenado + tamanonuevo) > permitido) ? true: false;
		return excede;
	}
	
	/**
	 * Records the value as text and returns the ? to splice into the SQL. String.valueOf turns
	 * null into the text null, so the driver binds that string here.
	 */
	private static String marcador(List<String> textos, Object valor) {
		textos.add(String.valueOf(valor));
		return "?";
	}
	
	/**
	 * Binds the i-th recorded text at index desde + i. For example, desde 2 with three texts sets
	 * parameters 2, 3 and 4, so desde must be one past the fixed parameters.
	 */
	private static void asignarTextos(PreparedStatement ps, int desde, List<String> textos) throws SQLException {
		for (int i = 0; i < textos.size(); i++) {
			ps.setString(desde + i, textos.get(i));
		}
	}
	
	
	/**
	 * Actualiza un registro de Adjunto
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editarAdjunto(ArtadjTO datosTO) throws SQLException {
		// Updates one attachment by ID. The file columns enter the SET list only when a non-blank
		// path is given, and primerTexto shifts the text markers past them.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");	
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTADJ"));
		sqlEdita.append(".INPFARTADJ ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tARTICULO = ").append(datosTO.getArticulo()).append(", ").toString());
		List<String> textos = new ArrayList<String>();
		// Stays 1 when no file markers precede the texts. Becomes 4 when ADJUNTO, TAMANO and
		// DESCRIPCION take parameters 1 to 3.
		int primerTexto = 1;
		if(datosTO.getAdjunto()  != null && datosTO.getAdjunto().trim().length() >0) {
			sqlEdita.append("\tADJUNTO = ?, ");
			sqlEdita.append("\tTAMANO = ?, ");
			sqlEdita.append("\tDESCRIPCION = ?, ");
			primerTexto = 4;
		}
		// Blank or null observations leave OBSERVACIONES unchanged; the user marker is always
		// added.
		if(datosTO.getObservaciones()  != null && datosTO.getObservaciones().trim().length() >0) 
			sqlEdita.append(new StringBuffer("\tOBSERVACIONES = ").append(marcador(textos, datosTO.getObservaciones())).append(", ").toString());
		
		sqlEdita.append(new StringBuffer("\tUSREDITA = ").append(marcador(textos, this.currentUser)).append(", ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
	    sqlEdita.append(" WHERE  ");
	    sqlEdita.append(new StringBuffer("\tID = ").append(datosTO.getId()).toString());
        
        PreparedStatement ps = null; 
        ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());	    
        asignarTextos(ps, primerTexto, textos);
        if(datosTO.getAdjunto() != null && datosTO.getAdjunto().length() > 0) {
            File file = new File ( datosTO.getAdjunto() );  
            FileInputStream fis = null;
            if(file.exists()){
	            try {
					fis = new FileInputStream (file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				double tamano = 0.0;
				tamano = file.length()/1024.00;
				String tamanPermit = ds.getParameter("TAMNOPDFART");
				double permitido = 0.0;
				try { permitido = Double.parseDouble(tamanPermit);} catch (Exception e) {}
				// Same total-size check and exception as insertarAjunto, applied before any file
				// bytes are bound.
				if (excedeTamanoMaximo(datosTO.getArticulo(), permitido, tamano)) {
					try {ps.close();} catch (SQLException e) {}
					try {fis.close();} catch (IOException e1) {e1.printStackTrace();}
					throw new SQLException(new StringBuffer("Tamaño máximo permitido (")
							.append(permitido).append("), superado ").toString(),
							new StringBuffer("").append(permitido).toString(), 123);
				} else {
		            ps.setBinaryStream(1, fis, (int) file.length());
		            ps.setDouble(2, tamano); 
		            ps.setString(3, file.getName());
		            try {
		        		ps.executeUpdate(); 
		            } finally {
		        		try {ps.close();} catch (SQLException e) {}
		        		try {fis.close();} catch (IOException e1) {e1.printStackTrace();}		            	
		            }
				}
            } else {
	            ps.setBinaryStream(1, null, 0);  
	    		ps.setDouble(2, 0);
	    		ps.setString(3, "");
	    		ps.executeUpdate(); 
	    		ps.close();            	
            }
        } else {
    		// Without a file path only the text markers exist, and they were already bound, so the
    		// update can run directly.
    		ps.executeUpdate(); 
    		ps.close();            
        }		    
	}	
		
	
	/**
	 * Elimina un registro de Adjunto
	 * @param idAdjunto
	 * @throws SQLException
	 */
	public void eliminiarAdjunto(String idAdjunto) throws SQLException {
		// Physical delete of the attachment row, unlike eliminar, which only changes the article's
		// ESTADO.
		StringBuffer sqlElimina= new StringBuffer("DELETE FROM ");	
		sqlElimina.append(DesarrolloConsultas.tablas.get("INPFARTADJ"));
		sqlElimina.append(".INPFARTADJ ");
	    sqlElimina.append(" WHERE  ");
	    sqlElimina.append(new StringBuffer("\tID = ").append(idAdjunto).toString());
	    ds.dbAS.delete(sqlElimina.toString());
	}		
	
	
	
}
