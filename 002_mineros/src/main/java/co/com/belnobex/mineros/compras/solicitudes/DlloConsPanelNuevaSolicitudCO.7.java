package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaSolicitudCO {
	private Vector datosDetallados = null;
	
	static Logger log;

	private static StringBuffer SQL_CONSULTA_PANEL;
	private static StringBuffer SQL_CANTIDADES_SOLICITADAS;

	public DesarrolloConsultas ds = null;

	public String getSQL_CONSULTA_PANEL(String solicitudCompra) {
		SQL_CONSULTA_PANEL = new StringBuffer("SELECT \n");
		// The ELSE branch never runs, since 1=1 is always true, so the column is always 0. Its
		// CAST sets the declared numeric type of the column, which the bare constant 0 would not
		// carry.
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN 0 ELSE CAST(0 AS NUMERIC(12)) END) AS NUMEROSOLICITUDPEDIDO, \n");
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN 0 ELSE CAST(0 AS NUMERIC(12)) END) AS ITEM, \n");
		SQL_CONSULTA_PANEL.append(" B.CENTRODECOSTOS AS IDCENTRODECOSTOS, \n");
		SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS PROYECTO, \n");

		
		SQL_CONSULTA_PANEL.append(" A.CLASIFICACIONCOMPRA AS IDCLASIFICACIONCOMPRA, \n");
		SQL_CONSULTA_PANEL.append(" B.COMPRADOR, \n");
        // APROBARGERENTE is always 'N' here. The CAST gives it a fixed CHAR(1) type.
        SQL_CONSULTA_PANEL.append(" CAST('N' AS CHAR(1))  AS APROBARGERENTE, \n");
		SQL_CONSULTA_PANEL.append(" A.ESTADO, \n");
		SQL_CONSULTA_PANEL.append(" B.USRINGRESA, \n");
		SQL_CONSULTA_PANEL.append(" A.TIPOARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGOARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.ARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.DESCRIPCIONARTICULO, \n");
		SQL_CONSULTA_PANEL.append(" B.UNIDADMEDIDA AS IDUNIDADMEDIDA, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGODEPLANO, \n");
		SQL_CONSULTA_PANEL.append(" B.CODIGOESPECIFICACIONTECNICA, \n");
		SQL_CONSULTA_PANEL.append(" B.TIPOPLANCUENTAS, \n");
		SQL_CONSULTA_PANEL.append(" B.CUENTACONTABLE, \n");
		SQL_CONSULTA_PANEL.append(" B.IDCUENTACONTABLE, \n");
		SQL_CONSULTA_PANEL.append(" B.FUENTE, \n");
		SQL_CONSULTA_PANEL.append(" B.CANTIDADSOLICITADA, \n");
        SQL_CONSULTA_PANEL.append(" CAST('0' AS CHAR(1)) AS GENERAR_SC, \n");
        SQL_CONSULTA_PANEL.append(" A.NUMEROSOLICITUDCOMPRA, \n");
        SQL_CONSULTA_PANEL.append(" B.ITEM AS ITEMSOLICITUDCOMPRA, \n");
        SQL_CONSULTA_PANEL.append(" B.TIPONEGOCIACION, \n");
        SQL_CONSULTA_PANEL.append(" B.PERIODICIDAD, \n");
        SQL_CONSULTA_PANEL.append(" B.VIGENCIA, \n");
        SQL_CONSULTA_PANEL.append(" B.CANTIDADTOTALPEDIDA, \n");
       
        // These are blank CHAR(3) placeholders. TIPOARTICULOANTERIOR and DETALLE are never read
        // from the tables.
        SQL_CONSULTA_PANEL.append(" CAST('   ' AS CHAR(3)) AS TIPOARTICULOANTERIOR, \n");
        SQL_CONSULTA_PANEL.append(" CAST('   ' AS CHAR(3)) AS DETALLE, \n");
        SQL_CONSULTA_PANEL.append(" D.LOGIN, \n");
        
        //nuevos campos aplicando alias
        
        SQL_CONSULTA_PANEL.append(" A.OBSERVACIONES, \n");
        // The quoted aliases contain spaces, so they must stay in double quotes to be valid
        // identifiers.
        SQL_CONSULTA_PANEL.append(" C.CODCLASIFICACION AS \"CLASIFICACION COMPRA\", \n");
        SQL_CONSULTA_PANEL.append(" E.CODIGOUNIDAD AS \"UNIDAD MEDIDA\",\n");
        SQL_CONSULTA_PANEL.append(" G.CODIGOPLANO AS \"CODIGO PLANO\", \n");
        SQL_CONSULTA_PANEL.append(" F.NROESPEC AS \"CODIGO ESPECIFICACION\", \n");
        SQL_CONSULTA_PANEL.append(" H.CODCENCOSTOS AS \"CENTRO DE COSTOS\",\n");
        SQL_CONSULTA_PANEL.append(" (CASE WHEN 1=1 THEN null ELSE CAST(0 AS NUMERIC(9)) END) AS \"CODIGO PROYECTO\",\n");
        SQL_CONSULTA_PANEL.append(" B.OBSERVPROV \"OBSERVACIONES PROVEEDOR\", \n");
        SQL_CONSULTA_PANEL.append(" B.OBSERVACIONES \"OBSERVACIONES ARTICULO\" \n");
        SQL_CONSULTA_PANEL.append(" FROM "); 
        // Each table name is prefixed with the schema mapped for it in DesarrolloConsultas.tablas,
        // so every table can sit in its own library.
        SQL_CONSULTA_PANEL.append(DesarrolloConsultas.tablas.get("CMPFENCSCO")); SQL_CONSULTA_PANEL.append(".CMPFENCSCO A ");
        SQL_CONSULTA_PANEL.append(" INNER JOIN ");
        SQL_CONSULTA_PANEL.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")); SQL_CONSULTA_PANEL.append(".CMPFDETSCO B ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" A.NUMEROSOLICITUDCOMPRA = B.NUMEROSOLICITUDCOMPRA "); 
        // The lookup tables use LEFT JOIN, so a request line with no matching classification,
        // buyer, unit, drawing, specification or cost center is still returned, with nulls in the
        // code columns.
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP C  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        // Classifications in state RET are left out of the join, so their code comes back null
        // instead of dropping the row.
        SQL_CONSULTA_PANEL.append(" A.CLASIFICACIONCOMPRA = C.ID AND C.ESTADO <> 'RET' "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("TUSUARIO")+".TUSUARIO D  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.COMPRADOR = D.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID E  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.UNIDADMEDIDA = E.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("PLPFPLANOS")+".PLPFPLANOS G  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CODIGODEPLANO = G.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("ESPFESPTEC")+".ESPFESPTEC F  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CODIGOESPECIFICACIONTECNICA = F.ID "); 
        SQL_CONSULTA_PANEL.append(" LEFT JOIN \t\t");
        SQL_CONSULTA_PANEL.append(" "+DesarrolloConsultas.tablas.get("COPFCENCOS")+".COPFCENCOS H  ");
        SQL_CONSULTA_PANEL.append(" ON ");
        SQL_CONSULTA_PANEL.append(" B.CENTRODECOSTOS = H.ID "); 
        
        
        // An empty solicitudCompra adds no filter, so every request line is returned. Otherwise
        // the value goes through Long.parseLong, so only a number reaches the SQL text, and
        // non-numeric input throws NumberFormatException before any query runs.
        SQL_CONSULTA_PANEL.append(" WHERE 1 = 1  "+ (solicitudCompra.length()>0?"AND A.NUMEROSOLICITUDCOMPRA = " + Long.parseLong(solicitudCompra.trim()):"") + " ");
		
        // A new copy of the shared static buffer is returned, so the string does not change when a
        // later call rebuilds the buffer.
        StringBuffer completeSQL	= new StringBuffer(SQL_CONSULTA_PANEL.toString());
        return completeSQL.toString();
	}

	public Vector getDetalleSolicitudesCompra(String ConsultaSql) throws SQLException {
		SimpleDateFormat sdf = null;
	    String strVigencia = "";
	    String strFechaEntrega = "";
		Date dt = null;
		
		String[][] value = null;
		Vector datos = new Vector();
		log.debug("ConsultaSql+"+ConsultaSql);
		value = getDsppal().matrizConsulta(ConsultaSql);
		// An empty matrix, or a first cell holding an empty string, counts as no result and
		// returns an empty Vector.
		if ((value == null) || (value.length == 0) || (value[0][0].equals(""))) {
			return datos;
		}
		// Each row is copied by position, so these indexes must follow the SELECT column order
		// exactly, 40 columns numbered 0 to 39. Adding, removing or reordering a selected column
		// shifts every index after it.
		for (int i = 0; i < value.length; i++) {
			Vector fila = new Vector();
			fila.add(checkNull(value[i][0]));//NUMEROSOLICITUDPEDIDO
			fila.add(checkNull(value[i][1]));//ITEM
			fila.add(checkNull(value[i][2]));//IDCENTRODECOSTOS
			fila.add(checkNull(value[i][3]));//PROYECTO
			fila.add(checkNull(value[i][4]));//IDCLASIFICACIONCOMPRA
			fila.add(checkNull(value[i][5]));//COMPRADOR
			fila.add(checkNull(value[i][6]));
			fila.add(checkNull(value[i][7]));//ESTADO
			fila.add(checkNull(value[i][8]));//USRINGRESA
			fila.add(checkNull(value[i][9]));//TIPOARTICULO
			fila.add(checkNull(value[i][10]));//CODIGOARTICULO
			fila.add(checkNull(value[i][11]));//ARTICULO
			fila.add(checkNull(value[i][12]));//DESCRIPCIONARTICULO
			fila.add(checkNull(value[i][13]));//IDUNIDADMEDIDA
			fila.add(checkNull(value[i][14]));//CODIGODEPLANO
			fila.add(checkNull(value[i][15]));//CODIGOESPECIFICACIONTECNICA
			fila.add(checkNull(value[i][16]));//TIPOPLANCUENTAS 	
			fila.add(checkNull(value[i][17]));//CUENTACONTABLE
			fila.add(checkNull(value[i][18]));//IDCUENTACONTABLE
			fila.add(checkNull(value[i][19]));//FUENTE
			fila.add(checkNull(value[i][20]));//CANTIDADSOLICITADA
			// Position 21 is not read from the result. Every row starts with GENERAR_SC as Boolean
			// false, whatever the query returned in that column.
			fila.add(new Boolean(false));//GENERAR_SC
			fila.add(checkNull(value[i][22]));//numero de solicitud
			fila.add(checkNull(value[i][23]));//numero de item con respecto a la solicitud
			fila.add(checkNull(value[i][24]));
			fila.add(checkNull(value[i][25]));
			strVigencia = "";
			// VIGENCIA arrives as dd/MM/yy and is rewritten as yyyy-MM-dd, for example "05/03/24"
			// becomes "2024-03-05". The two-digit year follows SimpleDateFormat's century rule. A
			// null or unparsable value leaves an empty string, and the row is still added.
			try {
				sdf = new SimpleDateFormat("dd/MM/yy");
				dt =sdf.parse(value[i][26]);
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				strVigencia = sdf.format(dt);
			} catch (Exception e) {}
			fila.add(strVigencia); // VIGENCIA
			fila.add(checkNull(value[i][27]));
			fila.add(checkNull(value[i][28]));
			fila.add(checkNull(value[i][29]));
			fila.add(checkNull(value[i][30]));
			fila.add(checkNull(value[i][31]));
			fila.add(checkNull(value[i][32]));
			fila.add(checkNull(value[i][33]));
			fila.add(checkNull(value[i][34]));
			fila.add(checkNull(value[i][35]));
			fila.add(checkNull(value[i][36]));
			fila.add(checkNull(value[i][37]));
			fila.add(checkNull(value[i][38]));
			fila.add(checkNull(value[i][39]));
			datos.add(fila);
		}
		return datos;
	}

	/**
	 * Both null and "" become "", so callers never get null from this method.
	 */
	public static String checkNull(String stringObject) {
		String stringReturn = "";
		if (stringObject != null && stringObject.length() > 0) {
			stringReturn = stringObject;
		}
		return stringReturn;
	}

	public Vector getDatosDetallados() {
		return datosDetallados;
	}

	public void setDatosDetallados(Vector datosDetallados) {
		this.datosDetallados = datosDetallados;
	}

	/**
	 * When tipo is true, the rows are filtered by purchase request numbers. When it is false, they
	 * are filtered by order request numbers. Both cases are also limited to the article
	 * idArticulo.
	 */
	public Vector getCantidadesSolicitadas(boolean tipo, long[] parametros, long idArticulo) throws SQLException {
		
		SearchCriteria sc= new SearchCriteria();
		if(tipo)
			sc.and("B.NROSOLICITUDCOMPRA",SearchCriteria.Operador.IN,parametros);
		else
			sc.and("A.NUMEROSOLICITUDPEDIDO",SearchCriteria.Operador.IN,parametros);			
		sc.and("C.ID",SearchCriteria.Operador.IGUAL,idArticulo);
		
		SimpleDateFormat sdf = null;
	    String strVigencia = "";
	    String strFechaEntrega = "";
		Date dt = null;
		
		String[][] value = null;
		Vector datos = new Vector();
		log.debug("sc["+SQL_CANTIDADES_SOLICITADAS.toString()+sc+"]");
		value = getDsppal().matrizConsulta(SQL_CANTIDADES_SOLICITADAS.toString()+sc);
		// The result counts as empty only when both column 0 and column 3 of the first row are
		// null or empty. A row with just one of them filled is still returned.
		if ((value == null) || (value.length == 0) || ((value[0][0] == null || (value[0][0].equals(""))) && (value[0][3] == null || value[0][3].equals(""))))
		{
			return datos;
		}
		// Columns 0 to 16 are copied in order, with null turned into an empty string.
		for (int i = 0; i < value.length;i++)
		{
			Vector fila = new Vector();
			fila.add(checkNull(value[i][0]));
			fila.add(checkNull(value[i][1]));
			fila.add(checkNull(value[i][2]));
			fila.add(checkNull(value[i][3]));
			fila.add(checkNull(value[i][4]));
			fila.add(checkNull(value[i][5]));
			fila.add(checkNull(value[i][6]));
			fila.add(checkNull(value[i][7]));
			fila.add(checkNull(value[i][8]));
			fila.add(checkNull(value[i][9]));
			fila.add(checkNull(value[i][10]));
			fila.add(checkNull(value[i][11]));
			fila.add(checkNull(value[i][12]));
			fila.add(checkNull(value[i][13]));
			fila.add(checkNull(value[i][14]));
			fila.add(checkNull(value[i][15]));
			fila.add(checkNull(value[i][16]));
			datos.add(fila);
		}
		return datos;
	}
	
	/**
	 * The result is 0 when the request has no detail rows.
	 */
	public long getCantidadMinima(String nrosolicitudCompra)throws SQLException{
		long cantidadMinima=0;
		// The request number is parsed before it is joined into the SQL, so only a long value
		// appears in the statement.
		String sqlBusquedaVM ="SELECT SUM(CANTIDADSOLICITADA) as CANTIDADSOLICITADA from  " + DesarrolloConsultas.tablas.get("CMPFDETSPE") + ".CMPFDETSPE " + " where " +
			" NROSOLICITUDCOMPRA = "+numeroSolicitud(nrosolicitudCompra);
		log.debug("sqlBusquedaVM "+sqlBusquedaVM);
				
		ResultSet rs=ds.dbAS.select(sqlBusquedaVM);
		if(rs.next()){
			// SUM devuelve NULL cuando no hay filas
			String cantidad=rs.getString("CANTIDADSOLICITADA");
			if(cantidad!=null){
				// Parsing through Double accepts decimal text, and longValue then truncates it,
				// for example "12.7" gives 12.
				cantidadMinima=new Double(cantidad).longValue();
			}
		}
		rs.close();
		return cantidadMinima;
	}

	/**
	 * A NumberFormatException becomes an SQLException, so callers handle a bad request number the
	 * same way as a query failure. A null value fails at trim with a NullPointerException instead.
	 */
	private static long numeroSolicitud(String valor) throws SQLException {
		try {
			return Long.parseLong(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Numero de solicitud no valido: " + valor);
		}
	}

	public String getSQLComprador(){
		// DISTINCT is needed because one buyer can be assigned to several classifications. Without
		// it the same buyer would appear once per classification.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")); sql.append(".INPFCLCOMP C ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO")); sql.append(".TUSUARIO U");
		sql.append(" ON C.COMPRADOR = U.ID AND ");
		// Only classifications not in state RET count toward the buyer list.
		sql.append(" C.ESTADO <> 'RET'");
		return sql.toString();
	}
	
	public String getSQLClaseArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASE CODIGO, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLAART")); sql.append(".INPFCLAART");
		sql.append(" WHERE ");
		// Only active rows, state ACT, are listed.
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	public String getSQLGrupoArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOGRUPO CODIGO, DESCRIPCION DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFGRARTI")); sql.append(".INPFGRARTI");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	public String getSQLSubGrupoArticulo(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOSUBGRUPO CODIGO, DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFSGARTI")); sql.append(".INPFSGARTI");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'\n");
		return sql.toString();
	}

	public String getSQLDivisionesResponsables(){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID,CODIGODIVISION CODIGO, DESCRIPCION   FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFDIVRES")); sql.append(".COPFDIVRES");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
}
