/*
 * Builds and runs the SQL for quality-control records (table INPFCTRCAL) and for the receipt
 * reports (IR) that an edit to one of those records produces. Each statement is assembled as text:
 * table names get their schema prefix from DesarrolloConsultas.tablas, numbers are checked by
 * numero(), and quoted text passes through escaparComillas(). The code runs through one shared
 * instance that holds the DesarrolloConsultas connection and the user who was logged in when it
 * was built. editar() is the main path. Inside one transaction it updates the control record,
 * copies the IR header, inserts a detail line, recomputes totals and withholdings, writes the
 * kardex, records a rejection and removes IR headers left with no detail lines. Most of those
 * steps go through DlloconsReciboBagre.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRechaz;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A single instance is kept in a static field and created lazily by getInstance() or
 * getInstanceTest(); the constructors are private.
 */
public class DlloConsCtrcal {
    /**
     * Holds the base listing query, built once in a static block. It ends in "WHERE 1 = 1" so that
     * callers can append conditions that each start with AND.
     */
    private static StringBuffer SQL_CONSULTA = null;  
    /**
     * Log messages go to the logger named after DlloconsReciboBagre, not this class.
     */
    Logger logs;
    /**
     * Collects the text of each error caught in editar(). The class only appends to it and never
     * resets it, so it grows from one call to the next on the shared instance.
     */
    public StringBuffer mensajes; 
//	lista para conxtener los nombres de las columnas e la cunsulta
    public static List colsName = new ArrayList();
    /**
     * LinkedHashMap keeps insertion order, so the keys follow the same order as the column aliases
     * in SQL_CONSULTA. Each key is mapped to itself.
     */
    public static LinkedHashMap colsMapName = new LinkedHashMap();
    
    static{
    	// Order matters here: each entry must line up with the matching alias or column in the
    	// SELECT built by the next static block, so a display layer can walk both lists side by
    	// side.
    	colsMapName.put("NUM. CONTR. CALIDAD","NUM. CONTR. CALIDAD");
    	colsMapName.put("NUM. INFOR. RECIBO","NUM. INFOR. RECIBO"); 
    	colsMapName.put("NUM. ORDEN COMPRA","NUM. ORDEN COMPRA"); 
    	colsMapName.put("ITEM DE ORD. COMPRA","ITEM DE ORD. COMPRA"); 
    	colsMapName.put("IDPROVEEDOR","IDPROVEEDOR"); 
    	colsMapName.put("RAZÓN SOCIAL","RAZÓN SOCIAL"); 
    	colsMapName.put("IDENTIFICACIÓN","IDENTIFICACIÓN"); 
    	colsMapName.put("CÓD. ARTÍCULO","CÓD. ARTÍCULO"); 
    	colsMapName.put("DESC. ARTÍCULO","DESC. ARTÍCULO"); 
    	colsMapName.put("UNIDAD MEDIDA","UNIDAD MEDIDA");  
    	colsMapName.put("CÓD. PLANO","CÓD. PLANO");  
    	colsMapName.put("CÓD. ESPC. TÉCNIC","CÓD. ESPC. TÉCNIC");  
    	colsMapName.put("NUMEROPIEZAS","NUMEROPIEZAS"); 
    	colsMapName.put("RESULTADO","RESULTADO"); 
    	colsMapName.put("ESTADO","ESTADO"); 
    	colsMapName.put("FECINGRESA","FECINGRESA"); 
    	colsMapName.put("USRINGRESA","USRINGRESA"); 
    	colsMapName.put("USREDITA","USREDITA"); 
    	colsMapName.put("FECEDITA","FECEDITA"); 
    	colsMapName.put("IDARTICULO","IDARTICULO"); 
    	colsMapName.put("VERSION","VERSION"); 
    	colsMapName.put("EDICION","EDICION"); 
    	colsMapName.put("IDPLANO","IDPLANO"); 
    	colsMapName.put("IRITEM","IRITEM");  
    	colsMapName.put("TIPOCOMPRA","TIPOCOMPRA");
    	colsMapName.put("NUMREMISION","NUMREMISION"); 
    	
    	// Takes a snapshot of the map values, in insertion order. Entries put into colsMapName
    	// later are not reflected in this list.
    	colsName = new ArrayList(colsMapName.values());
    }

    static{
		// Runs when the class is initialized, so DesarrolloConsultas.tablas must already hold the
		// schema names by then. A missing key makes StringBuffer append the text "null" as the
		// schema.
		SQL_CONSULTA=new StringBuffer("");
		SQL_CONSULTA.append("select  \n ");
		SQL_CONSULTA.append("\tCTR.NROCONTROLCALIDAD \"NUM. CONTR. CALIDAD\",  \n ");
		SQL_CONSULTA.append("\tCTR.NUMEROIR \"NUM. INFOR. RECIBO\",  \n ");
		SQL_CONSULTA.append("\tCTR.NUMEROORDENCOMPRA \"NUM. ORDEN COMPRA\",  \n ");
		SQL_CONSULTA.append("\tCTR.ITEMORDENCOMPRA \"ITEM DE ORD. COMPRA\",  \n ");
		SQL_CONSULTA.append("\tCTR.PROVEEDOR \"IDPROVEEDOR\",  \n ");
		SQL_CONSULTA.append("\tcoalesce(TER.RAZONSOCIAL, '') \"RAZÓN SOCIAL\", \n ");
		SQL_CONSULTA.append("\tcoalesce(TER.IDENTIFICACION, 0) \"IDENTIFICACIÓN\", \n ");
		SQL_CONSULTA.append("\tART.CODIGOARTICULO \"CÓD. ARTÍCULO\",  \n ");
		SQL_CONSULTA.append("\tCTR.DESCRIPCIONARTICULO \"DESC. ARTÍCULO\",  \n ");
		SQL_CONSULTA.append("\tCTR.UNIDADEMEDIDA \"UNIDAD MEDIDA\",  \n ");
		SQL_CONSULTA.append("\tCTR.CODIGODEPLANO \"CÓD. PLANO\",  \n ");
		SQL_CONSULTA.append("\tCTR.CODIGOESPECIFICACIONTECNICA \"CÓD. ESPC. TÉCNIC\",  \n ");
		SQL_CONSULTA.append("\tCTR.NUMEROPIEZAS,  \n "); 
		SQL_CONSULTA.append("\tCTR.RESULTADO,  \n ");  
		SQL_CONSULTA.append("\tCTR.ESTADO,  \n ");
		SQL_CONSULTA.append("\tCTR.FECINGRESA,  \n ");
		SQL_CONSULTA.append("\tCTR.USRINGRESA,  \n ");  
		SQL_CONSULTA.append("\tCTR.USREDITA,  \n ");
		SQL_CONSULTA.append("\tCTR.FECEDITA, \n ");
		SQL_CONSULTA.append("\tART.ID \"IDARTICULO\", \n ");
		SQL_CONSULTA.append("\tPLA.VERSION, \n ");
		SQL_CONSULTA.append("\tESP.EDICION, \n ");
		SQL_CONSULTA.append("\tPLA.ID IDPLANO, \n ");
		SQL_CONSULTA.append("\tIRD.ITEM IRITEM, \n ");
		SQL_CONSULTA.append("\tIRE.TIPOCOMPRA, \n ");
		SQL_CONSULTA.append("\tIRE.NUMREMISION \n ");
		SQL_CONSULTA.append("from   \n ");
		// The control table is the driving table, and every join below is a LEFT JOIN, so a
		// control record still appears when its provider, article, IR detail, plan or
		// specification is missing. The coalesce calls in the SELECT supply '' or 0 for missing
		// provider data.
		SQL_CONSULTA.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL CTR  \n ").toString());
		SQL_CONSULTA.append(new StringBuffer("\tleft JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON CTR.PROVEEDOR = TER.ID ").toString());
		SQL_CONSULTA.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON CTR.CODIGOARTICULO = ART.ID ").toString());  
		SQL_CONSULTA.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ON CTR.NROCONTROLCALIDAD = IRD.NROCTRLCAL ").toString());
		SQL_CONSULTA.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE ON IRE.NUMEROIR = IRD.NUMIR ").toString());
		SQL_CONSULTA.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS PLA ON LTRIM(RTRIM(PLA.CODIGOPLANO)) = LTRIM(RTRIM(CTR.CODIGODEPLANO)) ").toString());
		SQL_CONSULTA.append(new StringBuffer("\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC ESP ON LTRIM(RTRIM(CTR.CODIGOESPECIFICACIONTECNICA)) = LTRIM(RTRIM(ESP.NROESPEC)) ").toString());
		// The always-true predicate lets callers add filters as " AND ..." without checking
		// whether a WHERE clause already exists.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
    }
        
//  	------------------------------
//          atributos para instanciar la clse manejando singleton patern
    private static DlloConsCtrcal dlloConsCtrcal = null;
    
    /**
     * Gives access to the database layer; dbAS is used for selects, updates, inserts and
     * transactions.
     */
    public DesarrolloConsultas ds;
//          --------------------------------------------------------------
//          atributos generales de la clase
    private String currentUser;
//   ----------------------------------------------------------------------------------------------------------------

    private DlloConsCtrcal() {
    	// Each constructor sets up the same fields and differs only in which DesarrolloConsultas
    	// instance it takes.
    	logs = Logger.getLogger(DlloconsReciboBagre.class);
		mensajes=new StringBuffer("");
		ds = null;
	
		// The user name is read once, when the single instance is built. Every USRINGRESA,
		// USREDITA and USUARIOTERMINACION written later carries that name, even if
		// VentanaLogueo.usuario changes afterwards.
		currentUser 		= VentanaLogueo.usuario;
		ds = DesarrolloConsultas.getInstance();
		// Stores the instance in the static field as it is built, so the lazy getters return this
		// same object from then on.
		dlloConsCtrcal= this;
    }  
    
    private DlloConsCtrcal(String test) {
    	logs = Logger.getLogger(DlloconsReciboBagre.class);
		mensajes=new StringBuffer("");
		ds = null;
	
		currentUser = VentanaLogueo.usuario;
		// Uses the test connection from DesarrolloConsultas.getInstanceTest(); the String argument
		// only tells this constructor apart from the other one.
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsCtrcal= this;
    }
		
//        ---------------------------------------------------------------------------------------------
	/**
         * Metodo para permitir obtener la instnacia de la clase actual
         * @return  Objeto que se autoconsulta como un singleton
         */
	public static DlloConsCtrcal getInstance() {
		// getInstance() and getInstanceTest() share one field, so whichever runs first decides
		// whether the normal or the test connection is used. The other getter then returns that
		// same object.
		if (dlloConsCtrcal == null) {
                    dlloConsCtrcal = new DlloConsCtrcal();
		}
		return dlloConsCtrcal;
	}
        
//        ---------------------------------------------------------------------------------------------
	/**
         * Metodo para permitir obtener la instnacia de la clase actual
         * @return  Objeto que se autoconsulta como un singleton
         */
	public static DlloConsCtrcal getInstanceTest() {
		// If getInstance() already ran, this returns the instance with the normal connection
		// rather than building a test one.
		if (dlloConsCtrcal == null) {
                    dlloConsCtrcal = new DlloConsCtrcal("TEST");
		}
		return dlloConsCtrcal;
	}

//          duplica las comillas simples para que el texto no rompa el literal SQL
        private static String escaparComillas(String texto) {
            // Example: O'Neil becomes O''Neil, which the database reads back as O'Neil inside a
            // quoted literal. A null input gives null.
            return texto == null ? null : texto.replace("'", "''");
        }

//          verifica que el texto sea un numero antes de ubicarlo sin comillas en el SQL
        private static String numero(String valor) throws SQLException {
            // A null value passes through as null. String concatenation then writes it as the text
            // null, while new StringBuffer(null) throws a NullPointerException.
            if (valor == null)
                return null;
            try {
                // BigDecimal accepts forms like "12", "-3.5" or "1E3", but rejects "" and "12a".
                // Rejection is turned into an SQLException, so callers handle a bad number the
                // same way as a database error.
                new BigDecimal(valor.trim());
            } catch (NumberFormatException e) {
                throw new SQLException("Valor numérico no válido: " + valor);
            }
            // Returns the original string, not the trimmed or parsed one. Any surrounding spaces
            // therefore reach the SQL unchanged, which the parser tolerates.
            return valor;
        }
		
//  	--------------------------------------------------------------------------------------------------------
//          metodos relacionados con la base de datos.
        public void insertar(CtrcalTO datosTO)  throws SQLException {

            // The INSERT lists only the columns whose value is neither null nor blank after trim.
            // The column part and the VALUES part are built in two passes over the same
            // conditions, so the column list and the value list have to stay in the same order.
            StringBuffer sqlInserta = new  StringBuffer("INSERT INTO ");
            sqlInserta.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
            sqlInserta.append(".INPFCTRCAL ( ");
            // For example, a nrocontrolcalidad of "  " is treated as missing: the column is left
            // out and the database applies its default or null.
            if(datosTO.getNrocontrolcalidad() != null &&  datosTO.getNrocontrolcalidad().trim().length()>0)
                sqlInserta.append(" NROCONTROLCALIDAD, ");
            if(datosTO.getNumeroir() != null &&  datosTO.getNumeroir().trim().length()>0)
                sqlInserta.append(" NUMEROIR, ");
            if(datosTO.getNumeroordencompra() != null &&  datosTO.getNumeroordencompra().trim().length()>0)
                sqlInserta.append(" NUMEROORDENCOMPRA, ");
            if(datosTO.getItemordencompra() != null &&  datosTO.getItemordencompra().trim().length()>0)
                sqlInserta.append(" ITEMORDENCOMPRA, ");
            if(datosTO.getProveedor() != null &&  datosTO.getProveedor().trim().length()>0)
                sqlInserta.append(" PROVEEDOR, ");
            if(datosTO.getCodigoarticulo() != null &&  datosTO.getCodigoarticulo().trim().length()>0)
                sqlInserta.append(" CODIGOARTICULO, ");
            if(datosTO.getDescripcionarticulo() != null &&  datosTO.getDescripcionarticulo().trim().length()>0)
                sqlInserta.append(" DESCRIPCIONARTICULO, ");
            if(datosTO.getUnidademedida() != null &&  datosTO.getUnidademedida().trim().length()>0)
                sqlInserta.append(" UNIDADEMEDIDA, ");
            if(datosTO.getCodigodeplano() != null &&  datosTO.getCodigodeplano().trim().length()>0)
                sqlInserta.append(" CODIGODEPLANO, ");
            if(datosTO.getCodigoespecificaciontecnica() != null &&  datosTO.getCodigoespecificaciontecnica().trim().length()>0)
                sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
            if(datosTO.getNumeropiezas() != null &&  datosTO.getNumeropiezas().trim().length()>0)
                sqlInserta.append(" NUMEROPIEZAS, ");
            if(datosTO.getTamanomuestra() != null &&  datosTO.getTamanomuestra().trim().length()>0)
                sqlInserta.append(" TAMANOMUESTRA, ");
            if(datosTO.getNumeroconformes1() != null &&  datosTO.getNumeroconformes1().trim().length()>0)
                sqlInserta.append(" NUMEROCONFORMES1, ");
            if(datosTO.getNumeronoconforme1() != null &&  datosTO.getNumeronoconforme1().trim().length()>0)
                sqlInserta.append(" NUMERONOCONFORME1, ");
            if(datosTO.getNumeroconformes2() != null &&  datosTO.getNumeroconformes2().trim().length()>0)
                sqlInserta.append(" NUMEROCONFORMES2, ");
            if(datosTO.getNumeronoconformes2() != null &&  datosTO.getNumeronoconformes2().trim().length()>0)
                sqlInserta.append(" NUMERONOCONFORMES2, ");
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0)
                sqlInserta.append(" RESULTADO, ");
            if(datosTO.getCodigodevolucion() != null &&  datosTO.getCodigodevolucion().trim().length()>0)
                sqlInserta.append(" CODIGODEVOLUCION, ");
            if(datosTO.getObservaciones() != null &&  datosTO.getObservaciones().trim().length()>0)
                sqlInserta.append(" OBSERVACIONES, ");
            // ESTADO is always named in the column list, while its value is appended further down
            // only when getEstado() is non-blank.
            sqlInserta.append(" ESTADO, ");
            if(datosTO.getFechaterminacion() != null &&  datosTO.getFechaterminacion().trim().length()>0)
                sqlInserta.append(" FECHATERMINACION, ");
            if(datosTO.getHoraterminacion() != null &&  datosTO.getHoraterminacion().trim().length()>0)
                sqlInserta.append(" HORATERMINACION, ");
            if(datosTO.getUsuarioterminacion() != null &&  datosTO.getUsuarioterminacion().trim().length()>0)
                sqlInserta.append(" USUARIOTERMINACION, ");
            // The creator and creation time are always written, after all the optional columns.
            sqlInserta.append("\tUSRINGRESA, ");
            sqlInserta.append("\tFECINGRESA ) ");
            sqlInserta.append(" VALUES ( ");
            // Numeric fields are checked with numero() and written without quotes. A non-numeric
            // value throws an SQLException before anything is sent to the database.
            if(datosTO.getNrocontrolcalidad() != null &&  datosTO.getNrocontrolcalidad().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNrocontrolcalidad())).append(", ").toString());
            if(datosTO.getNumeroir() != null &&  datosTO.getNumeroir().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeroir())).append(", ").toString());
            if(datosTO.getNumeroordencompra() != null &&  datosTO.getNumeroordencompra().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeroordencompra())).append(", ").toString());
            if(datosTO.getItemordencompra() != null &&  datosTO.getItemordencompra().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getItemordencompra())).append(", ").toString());
            if(datosTO.getProveedor() != null &&  datosTO.getProveedor().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getProveedor())).append(", ").toString());
            if(datosTO.getCodigoarticulo() != null &&  datosTO.getCodigoarticulo().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getCodigoarticulo())).append(", ").toString());
            // Text fields are quoted and have their single quotes doubled, so a description such
            // as 2' tube is written as '2'' tube'.
            if(datosTO.getDescripcionarticulo() != null &&  datosTO.getDescripcionarticulo().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getDescripcionarticulo())).append("', ").toString());
            if(datosTO.getUnidademedida() != null &&  datosTO.getUnidademedida().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getUnidademedida())).append("', ").toString());
            if(datosTO.getCodigodeplano() != null &&  datosTO.getCodigodeplano().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getCodigodeplano())).append("', ").toString());
            if(datosTO.getCodigoespecificaciontecnica() != null &&  datosTO.getCodigoespecificaciontecnica().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getCodigoespecificaciontecnica())).append("', ").toString());
            if(datosTO.getNumeropiezas() != null &&  datosTO.getNumeropiezas().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeropiezas())).append(", ").toString());
            if(datosTO.getTamanomuestra() != null &&  datosTO.getTamanomuestra().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getTamanomuestra())).append(", ").toString());
            if(datosTO.getNumeroconformes1() != null &&  datosTO.getNumeroconformes1().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeroconformes1())).append(", ").toString());
            if(datosTO.getNumeronoconforme1() != null &&  datosTO.getNumeronoconforme1().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeronoconforme1())).append(", ").toString());
            if(datosTO.getNumeroconformes2() != null &&  datosTO.getNumeroconformes2().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeroconformes2())).append(", ").toString());
            if(datosTO.getNumeronoconformes2() != null &&  datosTO.getNumeronoconformes2().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getNumeronoconformes2())).append(", ").toString());
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getResultado())).append("', ").toString());
            if(datosTO.getCodigodevolucion() != null &&  datosTO.getCodigodevolucion().trim().length()>0)
                sqlInserta.append(new StringBuffer(numero(datosTO.getCodigodevolucion())).append(", ").toString());
            if(datosTO.getObservaciones() != null &&  datosTO.getObservaciones().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString());
            // The value for the ESTADO column is placed here, after OBSERVACIONES, matching where
            // ESTADO sits in the column list.
            if(datosTO.getEstado() != null &&  datosTO.getEstado().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getEstado())).append("', ").toString());
            if(datosTO.getFechaterminacion() != null &&  datosTO.getFechaterminacion().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getFechaterminacion())).append("', ").toString());
            if(datosTO.getUsuarioterminacion() != null &&  datosTO.getUsuarioterminacion().trim().length()>0)
                sqlInserta.append(new StringBuffer(" '").append(escaparComillas(datosTO.getUsuarioterminacion())).append("', ").toString());
//          lo tipos de variables not null sin verificacion si se pase informacion
            sqlInserta.append(new StringBuffer(" '").append(this.currentUser).append("', ").toString());
            // The timestamp comes from the database clock rather than the client machine.
            sqlInserta.append(" CURRENT_TIMESTAMP)");
            // This runs outside any transaction handled in this class, so it stands alone.
            this.ds.dbAS.insert(sqlInserta.toString());
	}
	
//	----------------------------------------------
//	metodo para editar en el control de calidad, teniendo en cuenta la formula
//	numero pieza original = cantidad riviida (CANTIDADRECIBIR) + numero de piezas no conformes (NOUMEROPIEZAS)

	public void editar(CtrcalTO datosTO, String iteIR) throws SQLException {
            // By default the stored piece count is the one given in the transfer object.
            // getNumeropiezas() must not be null here, and a blank value later fails numero() with
            // an SQLException before any update is run.
            String cantRecibida = datosTO.getNumeropiezas().trim();
            // Only result "2" with a non-zero quantity to receive changes the stored piece count.
            // It becomes the pieces that were not received: for example, 10 pieces and 7 to
            // receive store 3.0.
            if(datosTO.getResultado().equals("2") && datosTO.getCantidadrecibir().trim().length() > 0 && !datosTO.getCantidadrecibir().trim().equals("0")){
//                [numero pieza original = cantidad recibida (CANTIDADRECIBIR) + numero de piezas no conformes (NOUMEROPIEZAS)]	
                double canRechazada = 0;
                double canRecibir = 0;
                double canPiezas = 0;
                try {
                    canRecibir = Double.parseDouble(datosTO.getCantidadrecibir().trim());
                } catch (Exception e) {}				
                try {
                    canPiezas = Double.parseDouble(datosTO.getNumeropiezas().trim());
                } catch (Exception e) {}				
                // A value that cannot be parsed is counted as 0. With pieces "10" and an
                // unparsable quantity to receive, the stored count stays 10.0.
                canRechazada = canPiezas - canRecibir;
                // String.valueOf(double) always yields a decimal form, such as 3.0, which numero()
                // accepts and the SQL reads as a number.
                cantRecibida = new StringBuffer(String.valueOf(canRechazada)).append("").toString();
            }
            StringBuffer sqlEdita = new	 StringBuffer("UPDATE ");
            sqlEdita.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
            sqlEdita.append(".INPFCTRCAL ");
            sqlEdita.append(" SET "); 
            // SET items are added only for non-blank values, and each one ends with ", ". This
            // works because the USREDITA and FECEDITA items that are always added come last and
            // close the list.
            if(datosTO.getTamanomuestra() != null && datosTO.getTamanomuestra().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tTAMANOMUESTRA = ").append(numero(datosTO.getTamanomuestra())).append(", ").toString());
            if(datosTO.getTamanosegmuestr() != null && datosTO.getTamanosegmuestr().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tTAMANOSEGMUESTR = ").append(numero(datosTO.getTamanosegmuestr())).append(", ").toString());
            if(datosTO.getNumeroconformes1() != null && datosTO.getNumeroconformes1().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tNUMEROCONFORMES1 = ").append(numero(datosTO.getNumeroconformes1())).append(", ").toString());
            if(datosTO.getNumeronoconforme1() != null && datosTO.getNumeronoconforme1().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tNUMERONOCONFORME1 = ").append(numero(datosTO.getNumeronoconforme1())).append(", ").toString());
            if(datosTO.getNumeroconformes2() != null && datosTO.getNumeroconformes2().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tNUMEROCONFORMES2 = ").append(numero(datosTO.getNumeroconformes2())).append(", ").toString());
            if(datosTO.getNumeronoconformes2() != null && datosTO.getNumeronoconformes2().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tNUMERONOCONFORMES2 = ").append(numero(datosTO.getNumeronoconformes2())).append(", ").toString());
            if(datosTO.getResultado() != null && datosTO.getResultado().trim().length() > 0)
                sqlEdita.append(datosTO.getResultado() != null && datosTO.getResultado().trim().length() >= 0 ?
                    new StringBuffer("\tRESULTADO = '").append(escaparComillas(datosTO.getResultado())).append("', ").toString() : "");
            if(datosTO.getCodigodevolucion() != null && datosTO.getCodigodevolucion().trim().length() > 0)
                sqlEdita.append(new StringBuffer("\tCODIGODEVOLUCION = ").append(numero(datosTO.getCodigodevolucion())).append(", ").toString());
            if(datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
                sqlEdita.append(datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0 ?
                    new StringBuffer("\tOBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones())).append("', ").toString() : "");
//        invocacion de numero de piezas    
            sqlEdita.append(new StringBuffer("\tNUMEROPIEZAS = ").append(numero(cantRecibida)).append(", ").toString());
//        estado
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0 && !datosTO.getResultado().equals("4"))
            	sqlEdita.append(" ESTADO = 'TER', ");
            		
//        	fecha de terminacion actual (SYSTE)
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0 && !datosTO.getResultado().equals("4"))
                sqlEdita.append("\tFECHATERMINACION = CURRENT_DATE, ");
//          hora de terminacion 
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0 && !datosTO.getResultado().equals("4"))
                sqlEdita.append("\tHORATERMINACION = CURRENT_TIME, ");
//          USUARIO DE TERMINACION (parametro actual USRINGRESA)
            if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0 && !datosTO.getResultado().equals("4"))
                sqlEdita.append(new StringBuffer("\tUSUARIOTERMINACION = '").append(this.currentUser).append("', ").toString());
            
            // Every edit stamps the editing user and the database timestamp, whatever the result.
            sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());
            sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
            sqlEdita.append(" WHERE  ");
            // The record is found by its control number, and numero() checks that number. A null
            // control number would make StringBuffer throw a NullPointerException here.
            sqlEdita.append(new StringBuffer("\tNROCONTROLCALIDAD = ").append(numero(datosTO.getNrocontrolcalidad())).append(" ").toString());
            
            // The transaction starts only after the UPDATE text is fully built, so validation
            // errors from numero() above leave no transaction open.
            ds.dbAS.beginTransaction();            
            
            try {
                // The control record is updated first, so a later failure in the IR steps must
                // roll it back too. The catch blocks below handle that.
                this.ds.dbAS.update(sqlEdita.toString());
//              actualizar el resultado en el informe de recepcion
                if(datosTO.getResultado() != null &&  datosTO.getResultado().trim().length()>0){
//                    crear el encabezado de IR , pero confirmar si hay valores de propiedades
                    boolean generarInfRe = true;
//                    verificar para que no se maneje valores nulos o cero
                   
                    if(datosTO.getResultado().equals("2")){
                        // This repeats the earlier calculation, this time writing the rejected
                        // count back into datosTO. DlloConsRechaz.insertar() and the IR detail
                        // steps read it from there.
                        if(datosTO.getCantidadrecibir().trim().length() > 0 && !datosTO.getCantidadrecibir().trim().equals("0")){
                            double canRechazada = 0;
                            double canRecibir = 0;
                            double canPiezas = 0;
                            try {
                                    canRecibir = Double.parseDouble(datosTO.getCantidadrecibir().trim());
                            } catch (Exception e) {}				
                            try {
                                    canPiezas = Double.parseDouble(datosTO.getNumeropiezas().trim());
                            } catch (Exception e) {}				
                            canRechazada = canPiezas - canRecibir;
                            datosTO.setNumeropiezas(new StringBuffer(String.valueOf(canRechazada)).append("").toString());
                        }else{
                            // Result "2" with a blank or "0" quantity to receive produces no IR,
                            // no totals and no kardex. The rejection step further down still runs.
                            generarInfRe=false;
                        }
                    }
                    // The IR steps run only for results other than "4" when an IR can be produced.
                    if(!datosTO.getResultado().equals("4") && generarInfRe){
                        
                        IfreenTO infReEnc = new IfreenTO();
                        String numIR = "";
                        try {
                            // Reads the current IR header so it can be copied. insertarEncabIR
                            // then inserts that copy and returns the new IR number.
                            infReEnc = DlloconsReciboBagre.getInstance().getByPrimaryKey(datosTO.getNumeroir());                            
                        } catch (SQLException ex) {
                            mensajes.append(new StringBuffer("Error al de obtener un encabezado de IR ").append(ex.getMessage()).toString());
                            this.logs.error("Error al de obtener un encabezado de IR  ", ex);
                            this.ds.dbAS.rollbackTransaction();
                            throw ex;
                        }
                        try {
//                          lo campos dela llave primaria no se cambian
                            numIR = DlloconsReciboBagre.getInstance().insertarEncabIR(infReEnc);
                            // From here on datosTO carries the new IR number, so the detail,
                            // totals, article type and kardex all refer to the new header, not the
                            // original.
                            datosTO.setNumeroir(numIR);
                        } catch (SQLException e1) {
                            this.mensajes.append(new StringBuffer("Error al tratar de ingresar los valores del encabezado del informe de recepcion ").append(e1.getMessage()).toString());
                            this.logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
                            this.ds.dbAS.rollbackTransaction();
                            throw e1;
                        }

                        //		DETALLE DEL INFORME DE RECEPCION	
                        IfredeTO infReDetc = new IfredeTO();                        
                        try {
                            // The received quantity written to the detail line is the requested
                            // quantity to receive for result "2". For other results it is the
                            // piece count held in datosTO.
                            String recibidos = datosTO.getNumeropiezas();
                            if(datosTO.getResultado().equals("2")){
                                recibidos = datosTO.getCantidadrecibir();
                            }
                            // sqlFormarIRD only returns a SELECT text. Each value placed in it is
                            // checked first by numero(), so a non-numeric received quantity throws
                            // before the query runs.
                            infReDetc = DlloconsReciboBagre.getInstance().getDetInfRecBodBagre(sqlFormarIRD(numero(datosTO.getNrocontrolcalidad()), numero(numIR), numero(recibidos)));                            
                        } catch (SQLException ex) {
                             mensajes.append(new StringBuffer("Error al de obtener el item para formar de IRD ").append(ex.getMessage()).toString());
                             this.logs.error("Error al de obtener el item para formar de IRD  ", ex);
                             this.ds.dbAS.rollbackTransaction();
                             throw ex;
                        }

                        try {
                            // This inserts the detail line, which valTotales() and
                            // valRetenciones() then include when they sum over the new IR.
                            DlloconsReciboBagre.getInstance().insertarDetInfRec(infReDetc);
                        } catch (SQLException e1) {
                            this.mensajes.append(new StringBuffer("Error al tratar de ingresar los valores del detalle del informe de recepcion ").append(e1.getMessage()).toString());
                            this.logs.error("Error al tratar de ingresar los valores del detalle del informe de recepcion ", e1);
                            this.ds.dbAS.rollbackTransaction();
                            throw e1;
                        }
                        
                        
                        String tipoReten = "";
                        try {
                            // The IR article type is lowercased into a property key. For example,
                            // INV gives app.tipoarticulo.inv, and the property value is then
                            // looked up as a parameter. Any failure is only logged, and tipoReten
                            // stays "".
                            tipoReten = this.ds.getParameter(VentanaPrincipal.prop.getPropiedad(new StringBuffer("app.tipoarticulo.").append(getTipoArticulo(datosTO.getNumeroir()).toLowerCase()).toString()));
                        } catch (Exception ex) {
                            this.mensajes.append(new StringBuffer("No se logró obtener el tipo de retencion ").append(ex.getMessage()).toString());
                            this.logs.error("No se logró obtener el tipo de retencion  ", ex);
                        }
                        double[] valores = {0,0,0};
                        try {
                            // If the lookup fails, all three regime values stay 0. In
                            // valRetenciones that gives a threshold of 0, a withholding rate of 0
                            // and the IVA-withholding branch switched off.
                            valores = DlloconsReciboBagre.getInstance().valTipoRegimen(tipoReten);
                        } catch (SQLException e1) {
                            this.mensajes.append(new StringBuffer("No se logró obtener el tipo de régimen ").append(e1.getMessage()).toString());
                            this.logs.error("No se logró obtener el tipo de régimen ", e1);
                        }
                        // Returns the goods total and the IVA total for the new IR, after currency
                        // conversion.
                        double[] valoresTot = valTotales(datosTO.getNumeroir());                        
                        String[] retene = {"0","0","0"};
                        try {
                            retene = DlloconsReciboBagre.getInstance().esProveedAutoretenedor(datosTO.getProveedor());
                        } catch (SQLException e2) {
                            this.mensajes.append(new StringBuffer("No se logró obtener la información del provgvedor ").append(e2.getMessage()).toString());
                            this.logs.error("No se logró obtener la información del provgvedor ", e2);
                        }
                        double[] valoresRete = {0,0};
//                        es retenedor de IVA
                        boolean esretene = (retene != null ? retene.length > 0 ? retene[0].trim().equals("1") : false : false);
//                        validar si es retenedor
                        if(!esretene){
                            // Withholdings are computed only for providers that are not their own
                            // withholder. Otherwise both stay 0.
                            valoresRete = valRetenciones(datosTO.getNumeroir(), valores, retene[2]);
                        }
//                        Valores a aplicar
                        double valAPagar = valoresTot[0]+valoresTot[1]-valoresRete[0]-valoresRete[1];
                        // Amount payable = total + IVA - withholding - IVA withholding. For
                        // example, 1000 + 190 - 25 - 0 = 1165.0. The values are stored on the
                        // copied header as decimal strings.
                        infReEnc.setTotalcompra(new StringBuffer(String.valueOf(valoresTot[0])).append("").toString());
                        infReEnc.setValoriva(new StringBuffer(String.valueOf(valoresTot[1])).append("").toString());
                        infReEnc.setRetencion(new StringBuffer(String.valueOf(valoresRete[0])).append("").toString());
                        infReEnc.setReteiva(new StringBuffer(String.valueOf(valoresRete[1])).append("").toString());
                        infReEnc.setVlrapagar(new StringBuffer("").append(valAPagar).toString());

                        //		ACTUALIZAR ENCABEZADOS DE INFORME DE RECIBO	DE BODEGA
                        try {
                            // Writes the new totals to the new IR header, which is identified by
                            // the number now held in datosTO.
                            DlloconsReciboBagre.getInstance().actualizaEncabIR(infReEnc, datosTO.getNumeroir());
                        } catch (SQLException e1) {
                            this.mensajes.append(new StringBuffer("Error al tratar de ingresar los valores del encabezado del informe de recepcion ").append(e1.getMessage()).toString());
                            this.logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
                            this.ds.dbAS.rollbackTransaction();
                            throw e1;
                        }

                        //		KARDEX
                        try {
                            double valMoneda = 0;
                            // An exchange-rate value that is missing or cannot be parsed is passed
                            // to the kardex as 0.
                            try { valMoneda = Double.parseDouble(infReEnc.getVlrcopmoncmpr()); }catch (Exception e) {}
                            ArrayList detallesIR = new ArrayList();
                            detallesIR.add(infReDetc);
                            // The kardex is given a list holding only the one detail line created
                            // above.
                            DlloconsReciboBagre.getInstance().insertaKardex2(datosTO.getNumeroir(), infReEnc, detallesIR, valMoneda);
                            // Runs after the kardex, inside the same try block, so a failure in
                            // either one rolls back the whole edit.
                            DlloconsReciboBagre.getInstance().actualizaEstadosOrdComp(datosTO.getNumeroordencompra());
                        } catch (SQLException sqe) {
                            this.mensajes.append(new StringBuffer("Error al tratar de ingresar los valores del kardex ").append(sqe.getMessage()).toString());
                            this.logs.error("Error al tratar de ingresar los valores del kardex ", sqe);
                            this.ds.dbAS.rollbackTransaction();
                            throw sqe;
                        }                    
                    }
//                  si el resultado no es conforme se genera el rechazo
                    if(datosTO.getResultado().trim().length()>0 && !datosTO.getResultado().equals("1")){
    //                    creamos el rechazo con los parametros dados
                        try {
                            // A rejection is recorded for any non-blank result other than "1",
                            // including "2" and "4". A failure here is logged but does not roll
                            // back the edit.
                            DlloConsRechaz.getInstance().insertar(datosTO, iteIR);
                        } catch (Exception e) {
                            this.logs.error("no se logró crear el rechazo, pero si se editó el control de calidad ", e);
                        }                        
                    }
                    
//                  se eliminan los encabezados de IR que quedaron sin detalle                  
                    try {
                        // IR headers that end up with no detail lines are deleted. A failure here
                        // is only logged.
                        clarearEncabezadosIR();
                    } catch (SQLException e) {
                        this.logs.error("error al tratar de clarear los encabezados vacios de IR  ", e);
                    }
                }                
                
            } catch (SQLException sqe) {
                // Every SQLException that reaches this catch is added to mensajes, rolled back and
                // rethrown. That includes the ones already rolled back and rethrown by the inner
                // catches.
                this.mensajes.append(new StringBuffer("Error al tratar de ingresar los valores del encabezado del informe de recepcion ").append(sqe.getMessage()).toString());
                this.logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", sqe);
                sqe.printStackTrace();
                // The caller sees the original SQLException, so the text in mensajes is only for
                // display.
                this.ds.dbAS.rollbackTransaction();
                throw sqe;
            }finally{
                // endTransaction runs on both success and failure, after any rollback.
                this.ds.dbAS.endTransaction();             
            }
	}
		
	/**
	 * Deletes the IR detail line that links one control record to one IR.
	 */
	public void eliminarItemIR(String numIR, String numeroContr) throws SQLException {
//		DETALLE DEL INFORME DE RECEPCION	
		StringBuffer sqlElimina = new	 StringBuffer("delete from ");
            sqlElimina.append(DesarrolloConsultas.tablas.get("INPFIFREDE"));
            sqlElimina.append(".INPFIFREDE ");
            sqlElimina.append(" WHERE ");
            // Both keys are checked by numero(). A null key is written as the text null, which
            // matches no row.
            sqlElimina.append(new StringBuffer(" NUMIR = ").append(" ").append(numero(numIR)).toString());
            sqlElimina.append(new StringBuffer(" and NROCTRLCAL = ").append(" ").append(numero(numeroContr)).toString());
            try {
                this.ds.dbAS.update(sqlElimina.toString());
            } catch (SQLException e) {
            	// An error whose message contains "Not updated records" (case-sensitive) is
            	// swallowed, so deleting a line that does not exist is not treated as a failure.
            	// Every other error is rethrown.
            	if(e.getMessage().trim().indexOf("Not updated records") <= -1)
            		throw e;
            }
	}
	
	
	
	/**
	 * Returns a fresh copy of the base query each time, so appending filters to the result does
	 * not change the shared buffer.
	 */
	public String getSQL_CONSULTA_Ctrcal()  {
            return SQL_CONSULTA.toString();
	}
	
	/**
	 * A direct pass-through to DesarrolloConsultas.matrizConsulta using the instance's own
	 * connection.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return this.ds.matrizConsulta(sql);
	}
	
	/**
	 * Returns the same DesarrolloConsultas object that the instance uses for all its queries.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Returns the text of a query, without running it: active third parties whose third-party type
	 * is marked as a provider ('S').
	 */
	public String sqlProveedores(){
		String sqlProveedore = new StringBuffer("select ") 
		+"\tTER.ID, "
		+"\tTER.IDENTIFICACION \"IDENTIFICACIÓN\", "
		+"\tTER.RAZONSOCIAL \"RAZÓN SOCIAL\"  "
		+"from  "
		+"\t" +DesarrolloConsultas.tablas.get("INPFIGETER") +".INPFIGETER TER "
		+"\tinner join " +DesarrolloConsultas.tablas.get("INPFTIPTER") +".INPFTIPTER TTE on TER.TIPOTERCERO = TTE.ID "
		+" where "
		+"  \tTER.ESTADO = 'ACT' and "
		+" \tTTE.ESPROVEEDOR = 'S'"
		.toString();		
		return sqlProveedore;
	}	
	
	/**
	 * Returns the text of a query listing active causes of type 'Z', with readable column aliases
	 * followed by the ID.
	 */
	public String sqlCausales() {
		String sqlCausales = new StringBuffer("select ") 
		+"\tCODCAUSAL \"CÓDIGO CAUSAL\", "
		+"\tTIPOCAUSAL \"TIPO CAUSAL\", "
		+"\tDESCRIPCION \"DESCRIPCIÓN\", "
		+"\tID  "
		+"from  "
		+"\t" +DesarrolloConsultas.tablas.get("INPFCAUSAL") +".INPFCAUSAL "
		+" where "
		+"  \tESTADO = 'ACT' "
		+"\tand TIPOCAUSAL = 'Z' " 
		.toString();
		return sqlCausales;
	}	

	/**
	 * Obtiene el número de ctrlcal no terminados para un ID de IR.
	 * @param numIR
	 * @return
	 * @throws SQLException
	 */
	public int numeroNoTerminadoIR(String numIR) throws SQLException{
		// Checks the IR number before it is spliced into the WHERE clause.
		numIR = numero(numIR);
		int sinTerminar = 0;
		// Counts control records linked to the IR through its detail lines whose state is not
		// 'TER'. A null state counts as 'ACT', so it is included in the count.
		String sql = new StringBuffer("select ") 
		+"\tcount(*) " 
		+" from "  
		+"\t" +DesarrolloConsultas.tablas.get("INPFCTRCAL") +".INPFCTRCAL ctr "
		+"\tinner join " +DesarrolloConsultas.tablas.get("INPFIFREDE") +".INPFIFREDE ifd on ctr.NROCONTROLCALIDAD = ifd.NROCTRLCAL "
		+"where "
		+"\tifd.NUMIR = " + numIR
		+"\tand coalesce(ctr.ESTADO, 'ACT') <> 'TER' "
		.toString();
		try {
			ResultSet rs = this.ds.dbAS.select(sql);
			// When there are no rows, the count stays 0.
			if (rs!=null && rs.next()) {
				sinTerminar = rs.getInt(1);
			}
			Statement stmt=null;
			// The statement is taken from the result set before cerrarRs runs, then closed
			// separately. Errors while closing it are ignored.
			stmt=rs.getStatement(); 
			this.ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception ex) {}
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		// Any error that is not an SQLException, such as a NullPointerException from a null result
		// set, is printed, and the default value is returned.
		return sinTerminar;
	} 
	
	
	/**
	 * Consulta que obtiene el total de los valores de productos y el iva calculando
	 * a base del valor de divisa en copmoncmpr del IR
	 * @param numIR
	 * @return
	 * @throws SQLException
	 */
	public double[] valTotales(String numIR) throws SQLException{
		// Returns [0] = total of unit cost × received quantity × exchange rate over the IR's
		// detail lines, and [1] = IVA on those line values.
		numIR = numero(numIR);
		double[] valores = new double[2];
		// An exchange rate of 0 is turned into null and then coalesced to 1. For example, unit
		// cost 5 × quantity 4 × rate 0 gives 20, and IVA 19 adds 3.8.
		String sql = new StringBuffer(" select ")
		+"\tsum(ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1)), "
		+"\tsum((ifd.iva * (ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1)))/100) "
		+"from "
		+"\t" +DesarrolloConsultas.tablas.get("INPFIFREDE") +".INPFIFREDE ifd "
		+"\tinner join " +DesarrolloConsultas.tablas.get("INPFIFREEN") +".INPFIFREEN ife on ife.NUMEROIR = ifd.NUMIR "
		+"where "
		+" \tife.NUMEROIR = " + numIR
		.toString();			
		try {
			ResultSet rs = this.ds.dbAS.select(sql);
			// SUM over no rows gives SQL NULL, which getDouble reads as 0.0, so an IR with no
			// detail lines yields {0, 0}.
			if (rs!=null && rs.next()) {
				valores[0] = rs.getDouble(1);
				valores[1] = rs.getDouble(2);
			}
			Statement stmt=null;
			stmt=rs.getStatement(); 
			this.ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception ex) {}
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		// The array is returned as filled, or as zeros if the query failed with anything other
		// than an SQLException.
		return valores;
	} 
	
	/**
	 * Consulta que obtiene el total de los efectos de las retenciones a base de los articulos
	 * que los apliquen
	 * @param numIR
	 * @return
	 * @throws SQLException
	 */
	public double[] valRetenciones(String numIR, double[] valrs, String retenIva) throws SQLException{
		// valrs comes from valTipoRegimen: [0] is a line-value threshold, [1] the withholding
		// percentage and [2] a switch for IVA withholding. retenIva is written into the SQL as a
		// raw percentage.
		numIR = numero(numIR);
		double[] valores = new double[2];
		// Per line, the value is cost × quantity × rate, with a rate of 0 treated as 1. Above the
		// threshold it adds valrs[1]% of that value to column 1. For example, threshold 100 and
		// 2.5% on a line of 200 adds 5. At or below the threshold, with valrs[2] > 0, it adds
		// retenIva% of the line value to column 2.
		String sql = new StringBuffer(" select ")
		+"\tsum( "
		+"\t\t(case when (ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1)) > " +valrs[0]
		+"\t\t then "
		+"\t\t \t(" +valrs[1] +" * (ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1))/100) "
		+"\t\t else "
		+"\t\t \t0 "
		+"\t\t end "
		+"\t\t ) "
		+"\t\t), "
		+"\t\tsum( "
		+"\t\t(case when (ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1)) <= " +valrs[0]
		+"\t\t then "
		+"\t\t \tcase when " + valrs[2] + " > 0 then "
		+"\t\t \t\t(" + retenIva + " * (ifd.CSTUNITAR * ifd.CANRECBAG * coalesce((case when ife.VLRCOPMONCMPR = 0 then null else ife.VLRCOPMONCMPR end) , 1))/100) "
		+"\t\t \telse 0 "
		+"\t\t \tend "
		+"\t\t else "
		+"\t\t \t0 "
		+"\t\t end "
		+"\t\t ) "
		+"\t\t) "
		+"from "
		+"\t" +DesarrolloConsultas.tablas.get("INPFIFREDE") +".INPFIFREDE ifd "
		+"\tinner join " +DesarrolloConsultas.tablas.get("INPFIFREEN") +".INPFIFREEN ife on ife.NUMEROIR = ifd.NUMIR "
		+"where "
		+" \tife.NUMEROIR = " + numIR
		.toString();			
		try {
			ResultSet rs = this.ds.dbAS.select(sql);
			if (rs!=null && rs.next()) {
				valores[0] = rs.getDouble(1);
				valores[1] = rs.getDouble(2);
			}
			Statement stmt=null;
			stmt=rs.getStatement(); 
			this.ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception ex) {}
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return valores;
	} 	
	
	/**
	 * Obtiene el tipo de articulo para el IR dado
	 * @param numIR
	 * @return
	 */
	public String getTipoArticulo(String numIR) throws SQLException{
		numIR = numero(numIR);
		// If no IR row is found, INV is returned. If the column holds null, null is returned.
		String tipoArt = "INV";
		// A null IR number is written as the text null, so no row matches and the default is kept.
		String sql = new StringBuffer("SELECT TIPOARTICULO FROM ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN WHERE NUMEROIR = ").append(numIR).toString();
		try {
			ResultSet rs = this.ds.dbAS.select(sql);
			if (rs!=null && rs.next()) {
				tipoArt = rs.getString(1);
			}
			Statement stmt=null;
			stmt=rs.getStatement();	
			this.ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception ex) {}
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return tipoArt;
	}
	
	
	/**
	 * Obtiene el numero de la orden de compra q conrelaciona con el IR
	 * dado
	 * @param numIR
	 * @return
	 * @throws SQLException
	 */
	public String getNumOrdenCompraFromIR(String numIR) throws SQLException{
		// Returns "" when the IR has no row. This method has no catch, so any exception reaches
		// the caller.
		numIR = numero(numIR);
		String numOrdCompra = "";
		String query = new StringBuffer("select ")
		+"NUMORDCMPR " 	
		+"\tfrom " + "\t\t" + DesarrolloConsultas.tablas.get("INPFIFREEN") + ".INPFIFREEN"
		+" \twhere "
		+"\tNUMEROIR = " + numIR + " "
		.toString();
		// The result set comes from dbAS and is closed through cerrarRs, the same way as in the
		// other readers.
		ResultSet rs=this.ds.dbAS.select(query);
		if (rs!=null && rs.next()) {
			numOrdCompra=rs.getString(1);
		}
		Statement stmt=null;
		stmt=rs.getStatement(); 
		this.ds.dbAS.cerrarRs(rs);
		
		try {
			stmt.close();
		} catch (Exception e) {}
		return numOrdCompra;		
	}
	
	
	/**
	 * SQL para generar el detalle de informe de recepcion
	 * @param numCtr
	 * @param numIR
	 * @return
	 */
	public String sqlFormarIRD(String numCtr, String numIR, String cantRecibida){
		// The SELECT yields one IR detail row built from the control record and its purchase-order
		// line. Fixed values fill the rest: the new IR number, the received quantity, 0 for
		// CANRECMD and CANDESPDA, and 'S' for CTRLCAL. The order line is matched by order number
		// and item.
		String sqlIRD = new StringBuffer("select ") 
		+"\t" + numIR + " NUMIR, "
		+"\tctr.ITEMORDENCOMPRA ITMORCMPR, "
		+"\tcoalesce(ctr.CODIGOARTICULO, 0) CODARTIC, "
		+"\tctr.DESCRIPCIONARTICULO DSCARTIC, "
		+"\tctr.UNIDADEMEDIDA UNMEDIDA, "
		+"\tord.COSTOUNITARIO CSTUNITAR, "
		+"\tord.IVA IVA,"
		+"\tord.TIPONEGOCIACION TIPONEG,"
		+"\tord.CANTIDADPEDIDA CANSOLICI,"
		+"\t0 CANRECMD,"
		+"\t0 CANDESPDA,"
		+"\t" + cantRecibida + " CANRECBAG, "
		+"\t'S' CTRLCAL, "
		+"\tctr.NROCONTROLCALIDAD NROCTRLCAL, "
		+"\tord.CENTROCOSTOS CENTCSTS, "
		+"\tord.TIPOPLANCUENTAS TIPPLNCTA, "
		+"\tord.IDCUENTACONTABLE CTACONT, "
		+"\tord.FECHAENTREGA FECENTREGA, "
		+"\tord.FECHAVENCIMIENTO FECVENC, "
		+"\tdate(ctr.FECINGRESA) FECRECIBIDO, "
		+"\ttime(ctr.FECINGRESA) HORRECIBIDO, "
		+"\tctr.USRINGRESA USRRECIBIDO, " //USRINGRESA 
		+"\tord.NUMEROORDENCOMPRA NUMORDCOMPRA "
		+"from "
		+"\t" +DesarrolloConsultas.tablas.get("CMPFDETORC") +".CMPFDETORC ord "
		+"\tINNER JOIN " +DesarrolloConsultas.tablas.get("INPFCTRCAL") +".INPFCTRCAL ctr ON ord.NUMEROORDENCOMPRA = ctr.NUMEROORDENCOMPRA AND ord.ITEM = ctr.ITEMORDENCOMPRA "
		+"where "
		+"\tNROCONTROLCALIDAD = " + numCtr
		.toString();		
		return sqlIRD;
	}


	/**
	 * Deletes IR headers that have no detail lines. It only considers headers whose number appears
	 * on a control record in state 'TER'.
	 */
	public void clarearEncabezadosIR() throws SQLException {
		// The LEFT JOIN with count(ird.item) = 0 picks out headers with no detail row, because
		// COUNT skips the nulls that the join produces for a missing detail row.
		String sqlElimina = new StringBuffer("delete from ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN where NUMEROIR in ")
		.append("( ")
		.append("\tselect ")
		.append("\t\tire.NUMEROIR ")
		.append("\tfrom ")
		.append("\t\t").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN  ire ") 
		.append("\t\tleft join ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE ird on ird.NUMIR = ire.NUMEROIR ")
		.append("\twhere ")
		.append("\t\tire.NUMEROIR in (select NUMEROIR from ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL where estado = 'TER') ")
		.append("\tgroup by ")
		.append("\t\tire.NUMEROIR ")
		.append("\thaving count(ird.item) = 0 ")
		.append(")")
		.toString();
		

		try {
			ds.dbAS.update(sqlElimina);
		} catch (SQLException e) {			
			// Here the "not updated records" match ignores case. When nothing is deleted, the call
			// returns normally.
			if(e.getMessage().trim().toLowerCase().indexOf("not updated records") < 0)
				throw e;
		}
	}
	
}
