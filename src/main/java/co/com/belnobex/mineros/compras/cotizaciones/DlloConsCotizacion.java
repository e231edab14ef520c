/*
 * Builds and runs SQL for the quotation table (CMPFCOTIZA) and the lookup tables joined to it.
 * Static blocks assemble two fixed SELECT texts that end in "WHERE 1 = 1", so criteria text can be
 * appended, and a query for the parameter-table IVA. One shared instance holds a
 * DesarrolloConsultas whose dbAS runs the inserts, updates and selects, each built by
 * concatenating CotizacionTO values into the SQL. Insert and edit take the article description
 * from the article table when an article code is set, and insert falls back to the parameter-table
 * IVA when the TO has none. The other methods either return SQL strings for lookup lists or read
 * one value and close the result set. Schema prefixes come from DesarrolloConsultas.tablas when
 * the class loads, so the three cached queries never see later changes to that map.
 */
package co.com.belnobex.mineros.compras.cotizaciones;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsCotizacion {
	/**
	 * Used only by the three single-value readers at the end of the class to log the failing SQL
	 * before rethrowing the exception.
	 */
	static Logger logs = Logger.getLogger(DlloConsCotizacion.class);

	/**
	 * Full quotation query with every lookup description. It is assigned in the second static
	 * block and appended to, never rebuilt, after class load.
	 */
	private static StringBuffer SQL_CONSULTA=null;
	/**
	 * Reduced quotation query. Its aliases differ from SQL_CONSULTA in places ("CODIGO ARTICULO",
	 * "USUARIO COMPRADOR"), so colsName does not describe its result columns.
	 */
	private static StringBuffer SQL_CONSULTA_SPE=null;
	/**
	 * Replaced at the end of the first static block by a list of colsMapName's values. The list
	 * created here is discarded.
	 */
	public static List colsName=new ArrayList();
	/**
	 * Keys equal values, and the insertion order follows the column labels of SQL_CONSULTA one for
	 * one (32 entries). Keep both in step when a column is added or moved.
	 */
	public static LinkedHashMap colsMapName=new LinkedHashMap();

	/**
	 * Set by both constructors and used by every method that touches the database. It is public,
	 * so callers can also reach it directly.
	 */
	public DesarrolloConsultas ds = null;
	static {
		colsMapName.put("NUMERO COTIZACION","NUMERO COTIZACION");
		colsMapName.put("TIPO ARTICULO","TIPO ARTICULO");
		colsMapName.put("NUMERO SOLICITUD","NUMERO SOLICITUD");
		colsMapName.put("ITEM","ITEM");
		colsMapName.put("IDARTICULO","IDARTICULO");
		colsMapName.put("CODIGOARTICULO","CODIGOARTICULO");
		colsMapName.put("DESCRIPCION ARTICULO","DESCRIPCION ARTICULO");
		colsMapName.put("UNIDADMEDIDA","UNIDADMEDIDA");
		colsMapName.put("UNIDAD MEDIDA","UNIDAD MEDIDA");
		colsMapName.put("CLASIFICACIONCOMPRA","CLASIFICACIONCOMPRA");
		colsMapName.put("CLASIFICACION COMPRA","CLASIFICACION COMPRA");
		colsMapName.put("COMPRADOR","COMPRADOR");
		colsMapName.put("USR COMPRADOR","USR COMPRADOR");
		colsMapName.put("CODIGODEPLANO","CODIGODEPLANO");
		colsMapName.put("CODIGO PLANO","CODIGO PLANO");
		colsMapName.put("CODIGOESPECIFICACIONTECNICA","CODIGOESPECIFICACIONTECNICA");
		colsMapName.put("ESPECIFICACION TECNICA","ESPECIFICACION TECNICA");
		colsMapName.put("PROVEEDOR","PROVEEDOR");
		colsMapName.put("TERCERO PROVEEDOR","TERCERO PROVEEDOR");
		colsMapName.put("DOC RELACIONADO","DOC RELACIONADO");
		colsMapName.put("COSTO UNITARIO","COSTO UNITARIO");
		colsMapName.put("IVA","IVA");
		colsMapName.put("TIPOMONEDA","TIPOMONEDA");
		colsMapName.put("TIPO MONEDA","TIPO MONEDA");
		colsMapName.put("DIAS ENTREGA","DIAS ENTREGA");
		colsMapName.put("ESPECIFICACIONES","ESPECIFICACIONES");
		colsMapName.put("OBSERVACIONES","OBSERVACIONES");
		colsMapName.put("DIAS VIGENCIA","DIAS VIGENCIA");
		colsMapName.put("FECHA VIGENCIA","FECHA VIGENCIA");
		colsMapName.put("FECHA ELABORACIÓN","FECHA ELABORACIÓN");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("USR INGRESA","USR INGRESA");
		// Runs after all puts, so the list holds the 32 labels in the order of SQL_CONSULTA's
		// columns.
		colsName=new ArrayList(colsMapName.values());
	}

	/**
	 * Static initializers run in source order. This null is assigned before the second block fills
	 * the field, so moving this declaration below that block would reset the query to null.
	 */
	private static StringBuffer SQL_CONSULTA_IVAXDEFECTO  = null;

	static {
		// Each lookup is joined to quotation alias A through an ID column. The schema in front of
		// each table is read from DesarrolloConsultas.tablas by the table's key.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append (" A.NUMEROCOTIZACION AS \"NUMERO COTIZACION\", ");
        // Reports 'INV' when the stored article code is non-null and non-zero, and otherwise
        // reports the stored TIPOARTICULO. For example, a row inserted with an empty code is
        // stored with CODIGOARTICULO 0, so it shows its own TIPOARTICULO.
        SQL_CONSULTA.append("CASE WHEN (A.CODIGOARTICULO IS NOT NULL AND A.CODIGOARTICULO<> 0)THEN 'INV' ELSE A.TIPOARTICULO END AS \"TIPO ARTICULO\", ");
		SQL_CONSULTA.append (" A.NUMEROSOLICITUD \"NUMERO SOLICITUD\", ");
		SQL_CONSULTA.append (" A.ITEM, ");
		// Comes from the joined article row, so it is null when A.CODIGOARTICULO matches no
		// article ID, for example when it is 0.
		SQL_CONSULTA.append (" I.ID AS IDARTICULO, ");
		SQL_CONSULTA.append (" I.CODIGOARTICULO, ");
		SQL_CONSULTA.append (" A.DESCRIPCIONARTICULO AS \"DESCRIPCION ARTICULO\", ");
		SQL_CONSULTA.append (" A.UNIDADMEDIDA, ");
		SQL_CONSULTA.append (" B.DESCRIPCION AS  \"UNIDAD MEDIDA\", ");
		SQL_CONSULTA.append (" A.CLASIFICACIONCOMPRA, ");
		// Shows the classification as "code - description" built with the SQL concatenation
		// operator.
		SQL_CONSULTA.append (" C.CODCLASIFICACION ||' - '|| C.DESCRIPCION AS  \"CLASIFICACION COMPRA\", ");
		SQL_CONSULTA.append (" A.COMPRADOR, ");
		SQL_CONSULTA.append (" D.LOGIN AS  \"USR COMPRADOR\", ");
		SQL_CONSULTA.append (" A.CODIGODEPLANO, ");
		SQL_CONSULTA.append (" E.DESCRIPCION AS  \"CODIGO PLANO\", ");
		SQL_CONSULTA.append (" A.CODIGOESPECIFICACIONTECNICA, ");
		SQL_CONSULTA.append (" F.DESCRIPCION AS  \"ESPECIFICACION TECNICA\", ");
		SQL_CONSULTA.append (" A.PROVEEDOR, ");
		SQL_CONSULTA.append (" G.RAZONSOCIAL AS  \"TERCERO PROVEEDOR\", ");
		SQL_CONSULTA.append (" A.DOCUMENTORELACIONADO AS \"DOC RELACIONADO\", ");
		SQL_CONSULTA.append (" A.COSTOUNITARIO AS \"COSTO UNITARIO\", ");
		SQL_CONSULTA.append (" A.IVA, ");
		SQL_CONSULTA.append (" A.TIPOMONEDA, ");
		SQL_CONSULTA.append (" H.DESCRIPCION AS \"TIPO MONEDA\", ");
		SQL_CONSULTA.append (" A.DIASDEENTREGA AS \"DIAS ENTREGA\", ");
		SQL_CONSULTA.append (" A.ESPECIFICACIONES, ");
		SQL_CONSULTA.append (" A.OBSERVACIONES, ");
		SQL_CONSULTA.append (" A.DIASVIGENCIACOTIZACION AS \"DIAS VIGENCIA\", ");
		SQL_CONSULTA.append (" A.FECHAVIGENCIACOTIZACION AS \"FECHA VIGENCIA\", ");
		SQL_CONSULTA.append (" A.FECHAELABORO \"FECHA ELABORACIÓN\", ");
		SQL_CONSULTA.append (" A.ESTADO, ");
		SQL_CONSULTA.append (" A.USRINGRESA AS \"USR INGRESA\"");
		SQL_CONSULTA.append (" FROM ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		SQL_CONSULTA.append (".CMPFCOTIZA A ");
		// Every join is a LEFT JOIN, so a quotation whose lookup IDs match nothing still appears,
		// with nulls in that lookup's columns.
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA.append (".INPFARTICU I ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.CODIGOARTICULO = I.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA.append (".GEPFUMEDID B ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.UNIDADMEDIDA = B.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		SQL_CONSULTA.append (".INPFCLCOMP C ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.CLASIFICACIONCOMPRA = C.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("TUSUARIO"));
		SQL_CONSULTA.append (".TUSUARIO D ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.COMPRADOR = D.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		SQL_CONSULTA.append (".PLPFPLANOS E ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.CODIGODEPLANO = E.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		SQL_CONSULTA.append (".ESPFESPTEC F ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.CODIGOESPECIFICACIONTECNICA = F.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFIGETER"));
		SQL_CONSULTA.append (".INPFIGETER G ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.PROVEEDOR = G.ID ");
		SQL_CONSULTA.append ("LEFT JOIN ");
		SQL_CONSULTA.append((java.lang.String)DesarrolloConsultas.tablas.get("COPFMONEDA"));
		SQL_CONSULTA.append (".COPFMONEDA H ");
		SQL_CONSULTA.append (" ON  ");
		SQL_CONSULTA.append (" A.TIPOMONEDA = H.ID ");
		//Para facilitar el uso posterior de los operadores de criterio
		SQL_CONSULTA.append (" WHERE 1 = 1 ");


		//-------------SQL_COTIZACIONES_SPE-----------------
		SQL_CONSULTA_SPE = new StringBuffer("SELECT ");
		// Unlike SQL_CONSULTA, TIPO ARTICULO here is the stored value with no 'INV' substitution.
		// Only the article, unit, buyer and provider lookups are joined.
		SQL_CONSULTA_SPE.append (" A.NUMEROCOTIZACION AS \"NUMERO COTIZACION\", ");
		SQL_CONSULTA_SPE.append (" A.TIPOARTICULO AS \"TIPO ARTICULO\", ");
		SQL_CONSULTA_SPE.append (" A.NUMEROSOLICITUD \"NUMERO SOLICITUD\", ");
		SQL_CONSULTA_SPE.append (" A.ITEM, ");
		SQL_CONSULTA_SPE.append (" I.ID AS IDARTICULO, ");
		SQL_CONSULTA_SPE.append (" I.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
		SQL_CONSULTA_SPE.append (" A.DESCRIPCIONARTICULO AS \"DESCRIPCION ARTICULO\", ");
		SQL_CONSULTA_SPE.append (" A.UNIDADMEDIDA, ");
		SQL_CONSULTA_SPE.append (" B.DESCRIPCION AS  \"UNIDAD MEDIDA\", ");
		SQL_CONSULTA_SPE.append (" A.COMPRADOR, ");
		SQL_CONSULTA_SPE.append (" D.LOGIN AS  \"USUARIO COMPRADOR\", ");
		SQL_CONSULTA_SPE.append (" A.PROVEEDOR, ");
		SQL_CONSULTA_SPE.append (" G.RAZONSOCIAL AS  \"TERCERO PROVEEDOR\", ");
		SQL_CONSULTA_SPE.append (" A.COSTOUNITARIO AS \"COSTO UNITARIO\", ");
		SQL_CONSULTA_SPE.append (" A.DIASDEENTREGA AS \"DIAS ENTREGA\", ");
		SQL_CONSULTA_SPE.append (" A.ESPECIFICACIONES, ");
		SQL_CONSULTA_SPE.append (" A.OBSERVACIONES, ");
		SQL_CONSULTA_SPE.append (" A.ESTADO, ");
		SQL_CONSULTA_SPE.append (" A.USRINGRESA AS \"USR INGRESA\"");
		SQL_CONSULTA_SPE.append (" FROM ");
		SQL_CONSULTA_SPE.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		SQL_CONSULTA_SPE.append (".CMPFCOTIZA A ");
		SQL_CONSULTA_SPE.append ("LEFT JOIN ");
		SQL_CONSULTA_SPE.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA_SPE.append (".INPFARTICU I ");
		SQL_CONSULTA_SPE.append (" ON  ");
		SQL_CONSULTA_SPE.append (" A.CODIGOARTICULO = I.ID ");
		SQL_CONSULTA_SPE.append ("LEFT JOIN ");
		SQL_CONSULTA_SPE.append((java.lang.String)DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA_SPE.append (".GEPFUMEDID B ");
		SQL_CONSULTA_SPE.append (" ON  ");
		SQL_CONSULTA_SPE.append (" A.UNIDADMEDIDA = B.ID ");
		SQL_CONSULTA_SPE.append ("LEFT JOIN ");
		SQL_CONSULTA_SPE.append((java.lang.String)DesarrolloConsultas.tablas.get("TUSUARIO"));
		SQL_CONSULTA_SPE.append (".TUSUARIO D ");
		SQL_CONSULTA_SPE.append (" ON  ");
		SQL_CONSULTA_SPE.append (" A.COMPRADOR = D.ID ");
		SQL_CONSULTA_SPE.append ("LEFT JOIN ");
		SQL_CONSULTA_SPE.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFIGETER"));
		SQL_CONSULTA_SPE.append (".INPFIGETER G ");
		SQL_CONSULTA_SPE.append (" ON  ");
		SQL_CONSULTA_SPE.append (" A.PROVEEDOR = G.ID ");
		//Para facilitar el uso posterior de los operadores de criterio
		SQL_CONSULTA_SPE.append (" WHERE 1 = 1 ");

		// Returns the IVA column of every GEPFPARAME row, with no filter or order. getIVAXDEFECTO
		// uses only the first row returned.
		SQL_CONSULTA_IVAXDEFECTO = new StringBuffer("SELECT ");
		SQL_CONSULTA_IVAXDEFECTO.append (" IVA");
		SQL_CONSULTA_IVAXDEFECTO.append (" FROM ");
		SQL_CONSULTA_IVAXDEFECTO.append((java.lang.String)DesarrolloConsultas.tablas.get("GEPFPARAME"));
		SQL_CONSULTA_IVAXDEFECTO.append (".GEPFPARAME ");
	}

	/**
	 * Shared by getInstance and getInstanceTest. Whichever is called first decides whether the
	 * object uses the normal or the test DesarrolloConsultas.
	 */
	private static DlloConsCotizacion dlloConsCotizacion=null;
	/**
	 * Captured when the single instance is built. Later changes to VentanaLogueo.usuario are not
	 * seen by the insert, edit and lookup SQL that use this field.
	 */
	private String currentUser=VentanaLogueo.usuario;

	/**
	 * Also stores itself in the static field, so the instance is registered even before
	 * getInstance assigns it.
	 */
	private DlloConsCotizacion() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCotizacion = this;
	}
	/**
	 * The argument is not read. It only selects the constructor that asks DesarrolloConsultas for
	 * its test instance.
	 */
	private DlloConsCotizacion(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsCotizacion = this;
	}
	/**
	 * Creates the instance on the first call and returns the same object afterwards, even when
	 * getInstanceTest created it.
	 */
	public static DlloConsCotizacion getInstance() {
		if (dlloConsCotizacion == null) {
			dlloConsCotizacion = new DlloConsCotizacion();
		}
		return dlloConsCotizacion;
	}
	/**
	 * Returns an existing instance unchanged, so it only yields a test-backed object if it is
	 * called before getInstance.
	 */
	public static DlloConsCotizacion getInstanceTest() {
		if (dlloConsCotizacion == null) {
			dlloConsCotizacion = new DlloConsCotizacion("TEST");
		}
		return dlloConsCotizacion;
	}

	/**
	 * Builds one INSERT from the TO. The column list and the value list must stay aligned item for
	 * item, so any column added to one needs a value at the same place in the other. The new
	 * quotation number comes from ds.proximoConsec with key "CO", taken before the statement is
	 * built. Text values go through sqlTexto inside single quotes, while numeric and ID values are
	 * appended unquoted as they come from the TO.
	 */
	public void insertar(CotizacionTO datosTO) throws SQLException {
		String consecItem="0";
		consecItem = ds.proximoConsec("CO");
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlInserta.append (".CMPFCOTIZA ( ");
		sqlInserta.append (" NUMEROCOTIZACION, ");
		sqlInserta.append (" TIPOARTICULO, ");
		sqlInserta.append (" NUMEROSOLICITUD, ");
		sqlInserta.append (" ITEM, ");
		sqlInserta.append (" CODIGOARTICULO, ");
		sqlInserta.append (" DESCRIPCIONARTICULO, ");
		sqlInserta.append (" UNIDADMEDIDA, ");
		sqlInserta.append (" CLASIFICACIONCOMPRA, ");
		sqlInserta.append (" COMPRADOR, ");
		sqlInserta.append (" CODIGODEPLANO, ");
		sqlInserta.append (" CODIGOESPECIFICACIONTECNICA, ");
		// The PROVEEDOR column is written only when the provider is non-blank. The same test
		// guards its value below, so both lists keep the same length, and an omitted column takes
		// the table's default.
		if ( !(datosTO.getProveedor() == null || datosTO.getProveedor().trim().equals("")) )
		sqlInserta.append(" PROVEEDOR, ");
		sqlInserta.append (" DOCUMENTORELACIONADO, ");
		sqlInserta.append (" COSTOUNITARIO, ");
		sqlInserta.append (" IVA, ");
		sqlInserta.append (" TIPOMONEDA, ");
		sqlInserta.append (" DIASDEENTREGA, ");
		sqlInserta.append (" ESPECIFICACIONES, ");
		sqlInserta.append (" OBSERVACIONES, ");
		sqlInserta.append (" DIASVIGENCIACOTIZACION, ");
		sqlInserta.append (" FECHAVIGENCIACOTIZACION, ");
		sqlInserta.append (" ESTADO, ");
		sqlInserta.append ("	USRINGRESA, ");
		sqlInserta.append ("	FECHAELABORO,  ");
		sqlInserta.append ("	FECINGRESA)  ");
		sqlInserta.append (" VALUES ( ");
		// The quotation number is written unquoted as a numeric literal.
		sqlInserta.append("" + consecItem + ", ");
	    sqlInserta.append(" '" + sqlTexto(datosTO.getTipoarticulo()) + "', ");
	    // An empty solicitation number or item becomes SQL null. The getter must not return null,
	    // because length() is called on it.
	    sqlInserta.append((datosTO.getNumerosolicitud().length() > 0 ? datosTO.getNumerosolicitud() : "null") + ", ");
	    sqlInserta.append((datosTO.getItem().length() > 0 ? datosTO.getItem() : "null") + ", ");
        // An empty article code is stored as 0, not null. The CASE in SQL_CONSULTA then reports
        // the stored TIPOARTICULO for the row.
        sqlInserta.append((datosTO.getCodigoarticulo().length() > 0 ? datosTO.getCodigoarticulo() : "0") + ", ");
        String nombreArticulo = "";
        // With an article code, the description comes from the article table and the TO's
        // description is ignored. getnombreArticulo returns "" when no article matches, so the
        // null branch is reached only when the DESCRIPCION column itself is null.
        if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().length() > 0) {
        	nombreArticulo = getnombreArticulo(datosTO.getCodigoarticulo());
        	if(nombreArticulo != null) {
        		sqlInserta.append(" '" + sqlTexto(nombreArticulo) + "', ");
        	} else {
        		sqlInserta.append(" '', ");
        	}
        } else {
        	sqlInserta.append(" '" + sqlTexto(datosTO.getDescripcionarticulo()) + "', ");
        }
        // Unit, classification and buyer are appended raw, so each must already be a numeric
        // literal or the text null.
        sqlInserta.append((datosTO.getUnidadmedida()) + ", ");
	    sqlInserta.append((datosTO.getClasificacioncompra()) + ", ");
	    sqlInserta.append((datosTO.getComprador()) + ", ");
	    sqlInserta.append((datosTO.getCodigodeplano().length() > 0 ? datosTO.getCodigodeplano() : "null") + ", ");
	    sqlInserta.append((datosTO.getCodigoespecificaciontecnica()) + ",  ");
	    if ( !(datosTO.getProveedor() == null || datosTO.getProveedor().trim().equals("")) )
	    sqlInserta.append((datosTO.getProveedor()) + ", ");
	    sqlInserta.append(" '" + sqlTexto(datosTO.getDocumentorelacionado()) + "', ");
	    sqlInserta.append((datosTO.getCostounitario()) + ", ");
	    // A non-null IVA string is parsed with Double.valueOf, so "19" is written as 19.0, and a
	    // non-numeric string throws NumberFormatException. A null IVA triggers a query for the
	    // parameter-table value.
	    sqlInserta.append((datosTO.getIva() !=null ? Double.valueOf(datosTO.getIva()) : getIVAXDEFECTO()) + ", ");
	    sqlInserta.append((datosTO.getTipomoneda()) + ", ");
	    sqlInserta.append((datosTO.getDiasdeentrega()) + ", ");
	    // Empty specifications are stored as a single space rather than an empty string.
	    sqlInserta.append(" '" + (datosTO.getEspecificaciones().length() > 0 ? sqlTexto(datosTO.getEspecificaciones()) : " ") + "', ");
	    sqlInserta.append(" '" + sqlTexto(datosTO.getObservaciones()) + "', ");
	    sqlInserta.append((datosTO.getDiasvigenciacotizacion()) + ", ");
	    // A null date makes the conditional yield null, and string concatenation turns it into
	    // "null, ", which the database reads as SQL NULL.
	    sqlInserta.append((datosTO.getFechavigenciacotizacion() != null ? " '" + sqlTexto(datosTO.getFechavigenciacotizacion()) + "'": null) + ", ");
	    sqlInserta.append(" '" + sqlTexto(datosTO.getEstado()) + "', ");
	    // The inserting user is the login captured when the shared instance was created.
	    sqlInserta.append(" '" + sqlTexto(currentUser) + "', ");
	    sqlInserta.append( "'" + sqlTexto(datosTO.getFechaElaboro()) +"',");
	    // FECINGRESA uses the database clock, while FECHAELABORO above comes from the TO.
	    sqlInserta.append(" CURRENT_TIMESTAMP)");

		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Builds an UPDATE for one quotation number. Every SET fragment ends in ", " and the FECEDITA
	 * assignment has none, so it must remain the last one. Fields whose TO value is null or blank
	 * are left out, so their columns keep the stored value. The exceptions are the article code,
	 * which becomes null, and cost, IVA and delivery days, which are always written.
	 */
	public void editar(CotizacionTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlEdita.append (".CMPFCOTIZA ");
		sqlEdita.append (" SET ");
			sqlEdita.append (datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() > 0 ? "	TIPOARTICULO = '" + sqlTexto(datosTO.getTipoarticulo()) + "', " : "");
			sqlEdita.append (datosTO.getNumerosolicitud() != null && datosTO.getNumerosolicitud().trim().length() > 0 ? "	NUMEROSOLICITUD = " + datosTO.getNumerosolicitud() + ", " : "");
			sqlEdita.append (datosTO.getItem() != null && datosTO.getItem().trim().length() > 0 ? "    ITEM = " + datosTO.getItem() + ", " : "");
			// An empty article code is written as null here, whereas insertar writes 0. The CASE
			// in SQL_CONSULTA treats both the same way.
			sqlEdita.append (datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().length()>0 ? "    CODIGOARTICULO = " + datosTO.getCodigoarticulo() + ", " : "    CODIGOARTICULO = null , ");
			// Mirrors insertar: with an article code, the article table's description replaces the
			// TO's description.
			if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().length() > 0) {
	        	String nombreArticulo = getnombreArticulo(datosTO.getCodigoarticulo());
	        	if(nombreArticulo != null) {
	        		sqlEdita.append("	DESCRIPCIONARTICULO = '" + sqlTexto(nombreArticulo) + "', ");
	        	} else {
	        		sqlEdita.append("	DESCRIPCIONARTICULO = '', ");
	        	}
	        } else {
	        	sqlEdita.append (datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length() > 0 ? "	DESCRIPCIONARTICULO = '" + sqlTexto(datosTO.getDescripcionarticulo()) + "', " : "");
	        }
			sqlEdita.append (datosTO.getUnidadmedida() != null && datosTO.getUnidadmedida().trim().length() > 0 ? "	UNIDADMEDIDA = " + datosTO.getUnidadmedida() + ", " : "");
			sqlEdita.append (datosTO.getClasificacioncompra() != null && datosTO.getClasificacioncompra().trim().length() > 0 ? "	CLASIFICACIONCOMPRA = " + datosTO.getClasificacioncompra() + ", " : "");
			sqlEdita.append (datosTO.getComprador() != null && datosTO.getComprador().trim().length() > 0 ? "	COMPRADOR = " + datosTO.getComprador() + ", " : "");
			sqlEdita.append (datosTO.getCodigodeplano() != null && datosTO.getCodigodeplano().trim().length() > 0 ? "	CODIGODEPLANO = " + datosTO.getCodigodeplano() + ", " : "");
			sqlEdita.append (datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length() >= 0 ? "	CODIGOESPECIFICACIONTECNICA = " + datosTO.getCodigoespecificaciontecnica() + ", " : "");
			if ( !(datosTO.getProveedor() == null || datosTO.getProveedor().trim().equals("")) )
			sqlEdita.append("	PROVEEDOR = " + datosTO.getProveedor() + ", ");
			sqlEdita.append (datosTO.getDocumentorelacionado() != null && datosTO.getDocumentorelacionado().trim().length() >= 0 ? "	DOCUMENTORELACIONADO = '" + sqlTexto(datosTO.getDocumentorelacionado()) + "', " : "");
			sqlEdita.append ("	COSTOUNITARIO = " + datosTO.getCostounitario() + ", ");
			// IVA is written as given. A null IVA yields "IVA = null", and unlike insertar no
			// parameter-table default is looked up.
			sqlEdita.append ("	IVA = " + datosTO.getIva() + ", ");
			sqlEdita.append (datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() >= 0 ? "	TIPOMONEDA = " + datosTO.getTipomoneda() + ", " : "");
			sqlEdita.append ("	DIASDEENTREGA = " + datosTO.getDiasdeentrega() + ", ");
			sqlEdita.append (datosTO.getEspecificaciones() != null && datosTO.getEspecificaciones().trim().length() >= 0 ? "	ESPECIFICACIONES = '" + sqlTexto(datosTO.getEspecificaciones()) + "', " : "");
			sqlEdita.append (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0 ? "	OBSERVACIONES = '" + sqlTexto(datosTO.getObservaciones()) + "', " : "");
			sqlEdita.append (datosTO.getDiasvigenciacotizacion() != null && datosTO.getDiasvigenciacotizacion().trim().length() > 0 ? "	   DIASVIGENCIACOTIZACION = " + datosTO.getDiasvigenciacotizacion() + ", " : "");
			sqlEdita.append (datosTO.getFechavigenciacotizacion() != null && datosTO.getFechavigenciacotizacion().trim().length() > 0 ? "    FECHAVIGENCIACOTIZACION = '" + sqlTexto(datosTO.getFechavigenciacotizacion()) + "', " : "");
			// Whenever the TO's estado is non-null, the literal 'ACT' is written. The TO's own
			// estado value is never used.
			sqlEdita.append (datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0 ? "	ESTADO = 'ACT', " : "");
			sqlEdita.append (datosTO.getFechaElaboro() != null && datosTO.getFechaElaboro().trim().length() > 0 ? "    FECHAELABORO = '" + sqlTexto(datosTO.getFechaElaboro()) +"'," : "");
			sqlEdita.append ( "	USREDITA = '" + sqlTexto(currentUser) + "', ");
		sqlEdita.append ("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append (" WHERE  ");
		// The quotation number is the only key. It is appended unquoted, so it must be numeric.
		sqlEdita.append ( "	NUMEROCOTIZACION = " + datosTO.getNumerocotizacion() );

		ds.dbAS.update(sqlEdita.toString());
	}
	/**
	 * Does not delete the row. It sets ESTADO to 'RET' and leaves USREDITA and FECEDITA unchanged.
	 * SQL_CONSULTA has no ESTADO filter, so these rows still appear unless callers add a
	 * condition.
	 */
	public void eliminar(java.lang.String numerocotizacion) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlEliminaLogica.append (".CMPFCOTIZA ");
		sqlEliminaLogica.append (" SET ESTADO = '");
		sqlEliminaLogica.append ("RET");
		sqlEliminaLogica.append ("' WHERE ");
		sqlEliminaLogica.append ("	NUMEROCOTIZACION = " + numerocotizacion);
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	/**
	 * Returns the base query followed by a single space, ready for conditions to be appended after
	 * WHERE 1 = 1.
	 */
	public java.lang.String getSQL_CONSULTA_Cotizacion() {
		StringBuffer criterio=new StringBuffer(" ");
		return SQL_CONSULTA.toString() + criterio.toString();
	}

	/**
	 * Delegates to DesarrolloConsultas, which runs the given command and returns its result as a
	 * matrix of strings.
	 */
	public java.lang.String [][] matrizConsulta(java.lang.String comando) throws SQLException {
		return ds.matrizConsulta(comando);
	}
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	/**
	 * Reads from the table registered under the key "TABLA", selecting ID, code and description
	 * like the other lookup queries.
	 */
	public java.lang.String getSQLCodigoarticulo() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("ID, CODIGO, DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("TABLA"));
		sql.append (".TABLA");
		return sql.toString();
	}
	/**
	 * Lists only units whose ESTADO is 'ACT'.
	 */
	public java.lang.String getSQLUnidadmedida() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append (".GEPFUMEDID");
		sql.append (" WHERE ");
		sql.append (" ESTADO = 'ACT'");
		return sql.toString();
	}
	/**
	 * Lists classifications not in 'RET' whose COMPRADOR is the user whose LOGIN equals
	 * currentUser. The subquery reaches that user through TUSUARIO's ID.
	 */
	public java.lang.String getSQLClasificacioncompra() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("ID, CODCLASIFICACION, DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append (".INPFCLCOMP");
		sql.append (" WHERE ");
		sql.append (" ESTADO <> 'RET'");
		sql.append (" AND ID IN ");
		sql.append (" ( ");
		sql.append ("SELECT ");
		sql.append ("A.ID ");
		sql.append ("FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFCLCOMP") + ".INPFCLCOMP A ");
		sql.append ("INNER JOIN ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO B ");
		sql.append ("ON ");
		sql.append ("A.COMPRADOR = B.ID ");
		sql.append ("AND B.LOGIN = '" + currentUser + "'");
		sql.append (" ) ");
		return sql.toString();
	}

	/**
	 * Lists users joined to GEPFCRGUSR rows whose CARGO is 'CO'. The result is returned as SQL
	 * text for callers to run.
	 */
	public java.lang.String getSQLComprador() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("A.ID,A.LOGIN,A.DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append (".TUSUARIO A ");
		sql.append (" INNER JOIN ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append (".GEPFCRGUSR B ");
		sql.append (" ON ");
		sql.append (" A.ID = B.USUARIO AND ");
		sql.append (" B.CARGO = 'CO' ");
		return sql.toString();
	}

	/**
	 * Reads VentanaLogueo.usuario at call time, not the captured currentUser, and matches it
	 * trimmed against the trimmed LOGIN. It returns the first matching ID as text, or "" when
	 * nothing matches. Exceptions are printed and swallowed, so "" also means the query failed.
	 */
	public String getIdUsrVentanaLogueo() {
		String id = "";
		StringBuffer sql=new StringBuffer("SELECT ");
		ResultSet rs = null;
		sql.append ("A.ID,A.LOGIN,A.DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append (".TUSUARIO A ");
		sql.append("where TRIM(LOGIN) = '"+VentanaLogueo.usuario.trim()+"'");
		try {
			rs = ds.dbAS.select(sql.toString());
			if (rs != null) {
				if (rs.next()) {
					id = rs.getInt(1)+"";
				}
				ds.dbAS.cerrarRs(rs);
			}
		} catch(SQLException sqlExp) {
			sqlExp.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	/**
	 * Lists plans whose ESTADO is 'AP'.
	 */
	public java.lang.String getSQLCodigodeplano() {
		StringBuffer sqlBusquedaID = new StringBuffer(" SELECT ");
			sqlBusquedaID.append(" ID, ");
			sqlBusquedaID.append(" CODIGOPLANO, ");
			sqlBusquedaID.append(" DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append((java.lang.String)DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sqlBusquedaID.append (".PLPFPLANOS ");
		sqlBusquedaID.append (" WHERE ");
		sqlBusquedaID.append (" ESTADO = 'AP'");
		return sqlBusquedaID.toString();
	}
	/**
	 * Lists technical specifications whose ESTADO is not 'RET'.
	 */
	public java.lang.String getSQLCodigoespecificaciontecnica() {
		StringBuffer sqlBusquedaID = new StringBuffer("SELECT ");
			sqlBusquedaID.append(" ID, NROESPEC, DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append((java.lang.String)DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlBusquedaID.append (".ESPFESPTEC ");
		sqlBusquedaID.append (" WHERE ");
		sqlBusquedaID.append (" ESTADO <> 'RET'");
		return sqlBusquedaID.toString();
	}
	/**
	 * Lists third parties whose type is marked ESPROVEEDOR = 'S', excluding those in ESTADO 'RET'.
	 */
	public java.lang.String getSQLProveedor(){
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
			sqlSelect.append (" A.ID");
			sqlSelect.append (" ,A.IDENTIFICACION ");
			sqlSelect.append (" ,A.RAZONSOCIAL");
		sqlSelect.append (" FROM ");
		sqlSelect.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFIGETER") + ".INPFIGETER A ");
		sqlSelect.append (" INNER JOIN ");
		sqlSelect.append((java.lang.String)DesarrolloConsultas.tablas.get("INPFTIPTER") + ".INPFTIPTER B ");
		sqlSelect.append (" ON ");
		sqlSelect.append (" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append (" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append (" WHERE ");
		sqlSelect.append (" A.ESTADO <> '"+"RET"+"'");
		return sqlSelect.toString();
	}

	/**
	 * Returns the same provider set as getSQLProveedor plus a SUGERIDO column. SUGERIDO is 'SI'
	 * when CMPFPROVSU has a row for that provider with the given solicitation number and item,
	 * otherwise 'NO'. Both arguments are spliced in unquoted, so they must be numeric.
	 */
	public String getSqlProveedorConSugerido(String nSol, String item){
		String sql=" SELECT\n" +
					"A.ID\n" +
					",A.IDENTIFICACION\n" +
					",A.RAZONSOCIAL\n" +
					",CASE WHEN SUG.ID IS NOT NULL THEN 'SI' ELSE 'NO' END SUGERIDO\n " +
					"FROM \n"+
					DesarrolloConsultas.tablas.get("INPFIGETER") + ".INPFIGETER A \n" +
					" INNER JOIN \n" +
					DesarrolloConsultas.tablas.get("INPFTIPTER") + ".INPFTIPTER B \n" +
					" ON \n" +
					" A.TIPOTERCERO = B.ID  AND \n" +
					" B.ESPROVEEDOR = 'S' \n" +
					"LEFT JOIN\n"+
					DesarrolloConsultas.tablas.get("CMPFPROVSU") + ".CMPFPROVSU SUG\n" +
					"ON SUG.PROVEEDOR = A.ID AND NUMSOLICPEDIDO = "+nSol+" AND ITEMSOLICPEDIDO = "+item+"\n" +
					" WHERE " +
					" A.ESTADO <> '"+"RET"+"'\n";
		return sql;
	}


	/**
	 * Has no WHERE clause, which lets getTipoMoneda append its own.
	 */
	public java.lang.String getSQLTipomoneda() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("ID, CODMONEDA, DESCRIPCION  FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("COPFMONEDA"));
		sql.append (".COPFMONEDA");
		return sql.toString();
	}


	/**
	 * Appends sc's string form right after WHERE 1 = 1, so it must render as conditions that can
	 * follow that clause. Only the first row is mapped through BeanProcessor. The result is null
	 * when there is no row or when the select returns no result set.
	 */
	public co.com.belnobex.mineros.compras.cotizaciones.CotizacionTO getCotizacion(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		CotizacionTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, CotizacionTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}
	/**
	 * Maps every row to a CotizacionTO. The result is an empty list when the select returns no
	 * result set.
	 */
	public Collection loadCotizacion(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, CotizacionTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}
	/**
	 * Adds one equality criterion on NUMEROCOTIZACION and reuses getCotizacion, so it returns null
	 * when no quotation has that number.
	 */
	public CotizacionTO getByPrimaryKey(int numerocotizacion) throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		sc.and("NUMEROCOTIZACION", SearchCriteria.Operador.IGUAL, numerocotizacion);
		return getCotizacion(sc);
	}
	/**
	 * Returns the quotation article-type table from its descriptor, as opposed to getTipoarticulo,
	 * which returns the solicitation one.
	 */
	public String[][] getTipoarticuloCotizacion() {
		return TipoArticuloCotizacionesDescriptor.to2DArray();
	}
	/**
	 * Appends the given ID unquoted. It returns a two-slot array of ID and description, where both
	 * slots stay null when no currency matches. Unlike the other readers, it closes with
	 * rs.close() directly.
	 */
	public java.lang.String [] getTipoMoneda(String CodMoneda) throws SQLException {
		String sqlBusqueda = getSQLTipomoneda().toString() + " WHERE ID = " + CodMoneda;
		String[] codigoValor = new String[2];
		ResultSet rs = ds.dbAS.select(sqlBusqueda);
		if(rs.next()) {
			codigoValor[0] = rs.getString("ID");
			codigoValor[1] = rs.getString("DESCRIPCION");
		}
		rs.close();
		return codigoValor;
	}
	/**
	 * Returns non-zero article codes from quotations whose validity date is after today. Rows are
	 * grouped by article and provider, and groups with fewer than three such quotations are kept.
	 * For example, article 5 with provider 7 and two unexpired quotations is listed, but with
	 * three it is not. An article can appear once per provider.
	 */
	public java.lang.String getSQLCotizacionesPorRealizar() {
		StringBuffer sql=new StringBuffer("SELECT ");
		sql.append ("CODIGOARTICULO FROM ");
		sql.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sql.append (".CMPFCOTIZA ");
		sql.append (" WHERE ");
		sql.append ("   CODIGOARTICULO <> 0 AND ");
		sql.append ("   days (date(FECHAVIGENCIACOTIZACION)) > days (CURRENT_DATE) ");
		sql.append (" GROUP BY CODIGOARTICULO,PROVEEDOR ");
		sql.append (" HAVING COUNT(*)  < 3 ");
		return sql.toString();
	}
	/**
	 * Returns the solicitation states from their descriptor as a two-dimensional array.
	 */
	public java.lang.String [][] getEstadosSolicitudPedido() {
		return SolicitudPedidoEstadosDescriptor.to2DArray();
	}
	public String[][] getTipoarticulo() {
		return SolicitudPETipoArticuloDescriptor.to2DArray();
	}
	/**
	 * Returns the reduced query, which still ends in WHERE 1 = 1 so callers can append conditions.
	 */
	public java.lang.String getSQL_CONSULTA_CotizacionPorSPE() {
		return SQL_CONSULTA_SPE.toString();
	}
	/**
	 * Updates only specifications, observations and the editing user and time. The WHERE clause is
	 * narrowed by solicitation, item and article code when those are present. For example, number
	 * 12 with solicitation 4, empty item and empty code yields WHERE NUMEROCOTIZACION = 12 AND
	 * NUMEROSOLICITUD = 4.
	 */
	public void editarObservaciones(CotizacionTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append((java.lang.String)DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlEdita.append (".CMPFCOTIZA ");
		sqlEdita.append (" SET ");
			sqlEdita.append (datosTO.getEspecificaciones() != null && datosTO.getEspecificaciones().trim().length() >= 0 ? "	ESPECIFICACIONES = '" + sqlTexto(datosTO.getEspecificaciones()) + "', " : "");
			sqlEdita.append (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0 ? "	OBSERVACIONES = '" + sqlTexto(datosTO.getObservaciones()) + "', " : "");
			sqlEdita.append ( "	USREDITA = '" + sqlTexto(currentUser) + "', ");
		sqlEdita.append ("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append (" WHERE  ");
		sqlEdita.append ( "	NUMEROCOTIZACION = " + datosTO.getNumerocotizacion() );
		sqlEdita.append (datosTO.getNumerosolicitud() != null && datosTO.getNumerosolicitud().trim().length() > 0 ? " AND NUMEROSOLICITUD = " + datosTO.getNumerosolicitud() + "  " : "");
		sqlEdita.append (datosTO.getItem() != null && datosTO.getItem().trim().length() > 0 ? " AND ITEM = " + datosTO.getItem() + "  " : "");
		sqlEdita.append (datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().length()>0 ? " AND CODIGOARTICULO = " + datosTO.getCodigoarticulo() + "  " : " ");
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Counts CMPFDETORC rows that carry this quotation number and returns true when there is at
	 * least one. A failed query is logged and the SQLException is rethrown.
	 */
	public boolean esCotizaUsadoOrdCompra(String numCotiza) throws SQLException {
		boolean esUsado = false;
		String sqlVerifica =
			"select count(*) from 	"+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC "+
				"where "+
				"	NUMEROCOTIZACION = "+numCotiza;
		int cuenta = 0;
		try {
			ResultSet rs = ds.dbAS.select(sqlVerifica);
			if (rs != null) {
				if (rs.next()) {
					cuenta = rs.getInt(1);
				}
				// The Statement is fetched before cerrarRs so it can still be closed afterwards.
				// Any failure while fetching or closing it is ignored.
				Statement stmt = null;
				try {
					stmt = rs.getStatement();
				} catch(Exception e) {}
				ds.dbAS.cerrarRs(rs);
				try {
					stmt.close();
				} catch(Exception e) {}
			}
		} catch (java.sql.SQLException e) {
			// Turns each tab in the SQL into a newline plus a tab, so the logged statement is
			// split across lines.
			logs.error("Error tratando de ejecutar "+sqlVerifica.replaceAll("\t","\n\t"),e);
			throw e;
		}
		esUsado = cuenta > 0;
		return esUsado;
	}
	
	/**
	 * Returns the DESCRIPCION of the article with this ID. The result is "" when no row matches
	 * and null only when the column is null, which is why insertar and editar test for null.
	 */
	public String getnombreArticulo(String idArticulo) throws SQLException {
		String nombreArticulo = "";
		String sqlVerifica =
			"select DESCRIPCION from 	"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU "+
				"where "+
				"	ID = "+idArticulo;
		try {
			ResultSet rs = ds.dbAS.select(sqlVerifica);
			if (rs != null) {
				if (rs.next()) {
					nombreArticulo = rs.getString(1);
				}
				Statement stmt = null;
				try {
					stmt = rs.getStatement();
				} catch(Exception e) {}
				ds.dbAS.cerrarRs(rs);
				try {
					stmt.close();
				} catch(Exception e) {}
			}
		} catch (java.sql.SQLException e) {
			logs.error("Error tratando de ejecutar "+sqlVerifica.replaceAll("\t","\n\t"),e);
			throw e;
		}
		return nombreArticulo;
	}
	/**
	 * Returns the IVA from the first parameter row, or 0.0 when there is no row or no result set.
	 * JDBC getDouble also gives 0.0 for an SQL NULL. A failed query is logged and rethrown.
	 */
	public double getIVAXDEFECTO() throws SQLException {
		double iva = 0.0d;
		try {
			ResultSet rs = ds.dbAS.select(SQL_CONSULTA_IVAXDEFECTO.toString());
			if (rs != null) {
				if (rs.next()) {
					iva = rs.getDouble(1);
				}
				Statement stmt = null;
				try {
					stmt = rs.getStatement();
				} catch(Exception e) {}
				ds.dbAS.cerrarRs(rs);
				try {
					stmt.close();
				} catch(Exception e) {}
			}
		} catch (java.sql.SQLException e) {
			logs.error("Error tratando de ejecutar "+SQL_CONSULTA_IVAXDEFECTO.toString().replaceAll("\t","\n\t"),e);
			throw e;
		}
		return iva;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, so it's becomes
	 * it''s. A null stays null, and callers that wrap it in quotes then write the text null as a
	 * string.
	 */
	private static String sqlTexto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
