/*
 * Stores and reads repair requests for inventory articles and writes matching kardex movements, by
 * building SQL text and running it through the DesarrolloConsultas held in ds. A single instance
 * is kept in a static field. insertar draws the next "RP" consecutive, inserts the request as ENV
 * and leaves that number for getConsecutivoReparacion, and editar later marks the request REC.
 * Reads append a SearchCriteria to the fixed SQL_CONSULTA and map rows into SolicitudReparacionTO
 * beans with BeanProcessor. The getSQLId methods return lookup queries for bodegas, articles and
 * suppliers, and the get helpers at the end fetch those records through the matching singletons.
 */
package co.com.belnobex.mineros.inventarios.materiales;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.BodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTerceros;
import co.com.belnobex.mineros.inventarios.maestros.TercerosTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsSolicitudReparacion {

	private DesarrolloConsultas ds = null;
	private String consecutivoReparacion;
	/**
	 * The user name is read once when the instance is built, so a later reassignment of
	 * VentanaLogueo.usuario does not change the USRINGRESA and USREDITA values written by this
	 * shared instance.
	 */
	private String currentUser = VentanaLogueo.usuario;
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Column headers for result grids. The static block replaces this list with the values of
	 * colsMapName in insertion order, which matches the column order and aliases of SQL_CONSULTA.
	 */
	public static List colsName = new ArrayList();
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	/**
	 * Both constructors set this field. Whichever of getInstance or getInstanceTest runs first
	 * decides whether ds comes from DesarrolloConsultas.getInstance or getInstanceTest, and every
	 * later call to either method returns that same object.
	 */
	private static DlloConsSolicitudReparacion dlloConsSolicitudReparacion = null;
		
	private DlloConsSolicitudReparacion() {
		super();
		ds = DesarrolloConsultas.getInstance();
		dlloConsSolicitudReparacion = this;
	}

	private DlloConsSolicitudReparacion(String test) {
		super();
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsSolicitudReparacion = this;
	}

	public static DlloConsSolicitudReparacion getInstance() {
		if (dlloConsSolicitudReparacion == null) {
			dlloConsSolicitudReparacion = new DlloConsSolicitudReparacion();
		}
		return dlloConsSolicitudReparacion;
	}

	public static DlloConsSolicitudReparacion getInstanceTest() {
		if (dlloConsSolicitudReparacion == null) {
			dlloConsSolicitudReparacion = new DlloConsSolicitudReparacion("TEST");
		}
		return dlloConsSolicitudReparacion;
	}

	static {
		// Each key and its value are the same header text. The LinkedHashMap keeps insertion
		// order, so colsName lists the headers in SELECT order.
		colsMapName.put("N REPARACIÓN", "N REPARACIÓN");
		colsMapName.put("IDBODEGA", "IDBODEGA");
		colsMapName.put("IDARTICULO", "IDARTICULO");
		colsMapName.put("IDPROVEEDOR", "IDPROVEEDOR");
		colsMapName.put("CANTIDAD", "CANTIDAD");
		colsMapName.put("DESCRIPCIÓN", "DESCRIPCIÓN");
		colsMapName.put("VALOR", "VALOR");
		colsMapName.put("FEC ENTREGA", "FEC ENTREGA");
		colsMapName.put("ESTADO", "ESTADO");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("USRINGRESA", "USRINGRESA");
		colsName = new ArrayList(colsMapName.values());

		// The query is built once, when the class loads, so the schema prefix is taken from
		// DesarrolloConsultas.tablas only at that moment.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" IDREPARACION \"N REPARACIÓN\",  ");
		SQL_CONSULTA.append(" IDBODEGA, ");
		SQL_CONSULTA.append(" IDARTICULO, ");
		SQL_CONSULTA.append(" IDPROVEEDOR, ");
		SQL_CONSULTA.append(" CANTIDAD, ");
		SQL_CONSULTA.append(" DESCRIPCION \"DESCRIPCIÓN\", ");
		SQL_CONSULTA.append(" VALOR, ");
		SQL_CONSULTA.append(" FECENTREGA \"FEC ENTREGA\", ");
		SQL_CONSULTA.append(" ESTADO, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFSOLREP"));
		SQL_CONSULTA.append(".INPFSOLREP ");
		// The always-true condition gives the query a WHERE clause, so getSolicitudReparacion and
		// loadSolicitudReparacion can append the criteria text straight after it.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");

	}

	// Duplica las comillas simples para que el valor no rompa el literal SQL
	private static String escaparComillas(Object valor) {
		// Example: O'Brien becomes O''Brien. A null value becomes the text "null" through
		// String.valueOf.
		return String.valueOf(valor).replace("'", "''");
	}

	/**
	 * Holds the consecutive from the last insertar call on this shared instance, and is null until
	 * insertar has run.
	 */
	public String getConsecutivoReparacion() {
		return consecutivoReparacion;
	}

	public void insertar(SolicitudReparacionTO datosTO) throws SQLException {
		
		// The consecutive is taken before the INSERT runs, and it stays in the field even if the
		// insert then throws SQLException.
		consecutivoReparacion = getDsppal().proximoConsec("RP");
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFSOLREP"));
		sqlInserta.append(".INPFSOLREP ( ");
		sqlInserta.append(" IDREPARACION, ");
		sqlInserta.append(" IDBODEGA, ");
		sqlInserta.append(" IDARTICULO, ");
		sqlInserta.append(" IDPROVEEDOR, ");
		sqlInserta.append(" CANTIDAD, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" VALOR, ");
		sqlInserta.append(" FECENTREGA, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		// The ids and the quantity are appended without quotes. Text columns go through
		// escaparComillas inside single quotes.
		sqlInserta.append(consecutivoReparacion + ", ");
		sqlInserta.append(datosTO.getIdbodega() + ", ");
		sqlInserta.append(datosTO.getIdarticulo() + ", ");
		sqlInserta.append(datosTO.getIdproveedor() + ", ");
		sqlInserta.append(datosTO.getCantidad() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getDescripcion()) + "', ");
		// A null valor or fecentrega is written as SQL NULL. A null descripción or observaciones
		// instead becomes the quoted text 'null'.
		sqlInserta.append(((datosTO.getValor() != null)? datosTO.getValor():"NULL") + ", ");
		sqlInserta.append(((datosTO.getFecentrega() != null)? " '" + escaparComillas(datosTO.getFecentrega()) + "'":"NULL") + ", ");
		// New requests always start in state ENV, and editar moves them to REC.
		sqlInserta.append(" 'ENV', ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getObservaciones()) + "', ");
		sqlInserta.append(" '" + escaparComillas(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Writes one kardex row from the values in datosTO, with the current user and the database
	 * clock as the entry audit.
	 */
	public void insertarMovimiento(ReparacionEntradaSalidaTO datosTO) throws SQLException {
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" PERTINVEN, ");
		sqlInserta.append(" ARTICULO, ");
		sqlInserta.append(" DESCARTIC, ");
		sqlInserta.append(" CANTINICIA, ");
		sqlInserta.append(" COSTUNITARINIC, ");
		sqlInserta.append(" VALINICIA, ");
		sqlInserta.append(" AGRUPMVTO, ");
		sqlInserta.append(" TIPOMVTO, ");
		sqlInserta.append(" DOCRELACION, ");
		sqlInserta.append(" CANTIDADMVTO, ");
		sqlInserta.append(" ENTRADASALIDA, ");
		sqlInserta.append(" COSTUNITARMVTO, ");
		sqlInserta.append(" VALMVTO, ");
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(datosTO.getBodega() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getPertinven()) + "', ");
		sqlInserta.append(datosTO.getArticulo() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getDescartic()) + "', ");
		sqlInserta.append(datosTO.getCantinicia() + ", ");
		sqlInserta.append(datosTO.getCostunitarinic() + ", ");
		sqlInserta.append(datosTO.getValinicia() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getAgrupmvto()) + "', ");
		sqlInserta.append(datosTO.getTipomvto() + ", ");
		sqlInserta.append(datosTO.getDocrelacion() + ", ");
		sqlInserta.append(datosTO.getCantidadmvto() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getEntradasalida()) + "', ");
		sqlInserta.append(datosTO.getCostunitarmvto() + ", ");
		sqlInserta.append(datosTO.getValmvto() + ", ");
		sqlInserta.append(datosTO.getCantidfinal() + ", ");
		sqlInserta.append(datosTO.getCostunitarfnal() + ", ");
		sqlInserta.append(datosTO.getValfinal() + ", ");
		sqlInserta.append(" '" + escaparComillas(datosTO.getEnconsign()) + "', ");

		// A null or empty accounting account is stored as SQL NULL rather than as an empty string.
		sqlInserta.append(((datosTO.getCuentactable1() != null && datosTO.getCuentactable1().length() > 0)
				? " '" + escaparComillas(datosTO.getCuentactable1()) + "'" : "NULL") + ", ");
		sqlInserta.append(" '" + escaparComillas(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}
	
	/**
	 * Updates only VALOR, ESTADO, OBSERVACIONES and the edit audit columns of the row whose
	 * IDREPARACION matches. Bodega, article, supplier, quantity and delivery date keep their
	 * inserted values, and every call sets ESTADO to REC whatever it was before.
	 */
	public void editar(SolicitudReparacionTO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFSOLREP"));
		sqlEdita.append(".INPFSOLREP ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	VALOR = " + ((datosTO.getValor() != null)? datosTO.getValor():"NULL") + ", ");
		sqlEdita.append("	ESTADO = 'REC', ");
		sqlEdita.append("	OBSERVACIONES = '" + escaparComillas(datosTO.getObservaciones()) + "', ");
		sqlEdita.append("	USREDITA = '" + escaparComillas(currentUser) + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("	IDREPARACION = " + datosTO.getIdreparacion());
		ds.dbAS.update(sqlEdita.toString());
	}

	public String getSQL_CONSULTA_SolicitudReparacion() {
		return SQL_CONSULTA.toString();
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	public String getSQLIdbodega() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DISTINCT ");
		sql.append("TBOD.ID,");
		sql.append("TBOD.CODBODEGA \"COD BODEGA\",");
		sql.append("TBOD.DESCRIPCION \"DESCRIPCIÓN\" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
		sql.append(".COPFPROYEC TPRO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA TBOD ON ");
		sql.append("(TPRO.CODBODEGA = TBOD.ID ");
		// Through the OR, a bodega with CODBODEGA 1 matches every project row, so DISTINCT lists
		// it once. Other bodegas appear only when some project points at them. NOT LIKE 'RET' has
		// no wildcard, so it drops only rows whose ESTADO is exactly RET.
		sql.append("OR TBOD.CODBODEGA = 1 ) ");
		sql.append("AND TBOD.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("' ");
		return sql.toString();
	}
	/**
	 * Lists the id, code and description of articles whose ESTADO is not RET.
	 */
	public String getSQLIdarticulo() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU");

		sql.append(" WHERE ESTADO NOT LIKE ");
		sql.append("'"+"RET"+"'");
		return sql.toString();
	}
	/**
	 * Lists third parties whose tipo de tercero has ESPROVEEDOR set to S and whose own ESTADO is
	 * not RET.
	 */
	public String getSQLIdproveedor() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("T3RO.ID, T3RO.IDENTIFICACION, T3RO.RAZONSOCIAL");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sql.append(".INPFIGETER T3RO INNER JOIN ");
		
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sql.append(".INPFTIPTER TTIP ON ");
		sql.append(" T3RO.TIPOTERCERO = TTIP.ID AND ");
		sql.append(" TTIP.ESPROVEEDOR LIKE 'S' ");
		sql.append("AND T3RO.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
	/**
	 * Caches the Class of SolicitudReparacionTO. It is loaded by name on the first read and stored
	 * by the ternary inside the toBean or toBeanList call, and both read methods share it.
	 */
	static Class solicitudReparacionClass ;
	/**
	 * Runs SQL_CONSULTA plus the criteria and maps only the first row into a bean. It returns null
	 * when select gives no ResultSet or no row, and closes any ResultSet it obtained through
	 * cerrarRs.
	 */
	public SolicitudReparacionTO getSolicitudReparacion(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		SolicitudReparacionTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();	
				Class c=solicitudReparacionClass;
				if (c==null) try {
					c=Class.forName("co.com.belnobex.mineros.inventarios.materiales.SolicitudReparacionTO");
				} catch (ClassNotFoundException e1) {
			       // A missing class becomes NoClassDefFoundError, an unchecked error that callers
			       // catching SQLException will not handle.
			       throw new NoClassDefFoundError(e1.getMessage());
				}
				
				dTO = (SolicitudReparacionTO) bp.toBean(rs, solicitudReparacionClass == null ?solicitudReparacionClass = c: c );
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * Runs the same query as getSolicitudReparacion but maps every row. It returns an empty list
	 * when select gives no ResultSet.
	 */
	public Collection loadSolicitudReparacion(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		Collection datos=new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			Class c=solicitudReparacionClass;
			if (c==null) try {
				c=Class.forName("co.com.belnobex.mineros.inventarios.materiales.SolicitudReparacionTO");
			} catch (ClassNotFoundException e1) {
		       throw new NoClassDefFoundError(e1.getMessage());
			}			
			datos = bp.toBeanList(rs, solicitudReparacionClass == null ?solicitudReparacionClass = c: c );
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	/**
	 * Example: id 15 adds a criterion that IDREPARACION equals 15. The result is the first
	 * matching request, or null if none matches.
	 */
	public SolicitudReparacionTO getByPrimaryKey(int idreparacion) throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		sc.and("IDREPARACION", SearchCriteria.Operador.IGUAL, idreparacion);
		return getSolicitudReparacion(sc);
	}

	/**
	 * Resolves a stored IDBODEGA through the DlloConsBodegas singleton. getArticulo and
	 * getProveedor do the same for IDARTICULO and IDPROVEEDOR.
	 */
	public BodegaTO getBodega(int idBodega) throws SQLException {
		return DlloConsBodegas.getInstance().getByPrimaryKey(idBodega);
	}

	public ArticuloTO getArticulo(int idArticulo) throws SQLException {
		return DlloConsArticulo.getInstance().getByPrimaryKey(idArticulo);
	}

	public TercerosTO getProveedor(int idProveedor) throws SQLException {
		return DlloConsTerceros.getInstance().getByPrimaryKey(idProveedor);
	}
}
