/*
 * Reads and writes purchase-request data: a header row in CMPFENCSPE, item rows in CMPFDETSPE, the
 * quotation rows in CMPFCOTIZA that an item can spawn, and suggested suppliers in CMPFPROVSU. All
 * of it goes through SQL text run on the DesarrolloConsultas held in ds, and each table's schema
 * is looked up in DesarrolloConsultas.tablas. insertarSolicitudPE and editarSolicitudPE wrap a
 * whole save in one transaction on ds.dbAS: the header first, then the item, whose insert or
 * update decides whether to add a quotation, then the item's suggested suppliers. The other public
 * methods return SQL for selection lists, load items into SolicitudPEDETTO beans, or answer
 * whether a login holds a given responsibility or role. One shared instance is kept in a static
 * field, and the login stamped into audit columns is captured when that instance is built.
 */
package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.cotizaciones.DlloConsCotizacion;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

/**
 * Access class for purchase-request items and headers; get it through getInstance or
 * getInstanceTest, since both constructors are private.
 */
public class DlloConsNuevaSolicitudPE{
  /**
   * log objeto de regitro de errores excepciones e informacion
   */
  static Logger log = Logger.getLogger(DlloConsNuevaSolicitudPE.class);
	/**
	 * Base SELECT over item rows, built once when the class loads. It ends in WHERE 1 = 1, so
	 * callers can append conditions that each begin with AND, as getSolicitudPEDET and
	 * loadSolicitudPEDET do with the text of a SearchCriteria.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * The one shared instance. Both constructors store themselves here, so whichever of
	 * getInstance or getInstanceTest runs first decides whether the production or the test
	 * DesarrolloConsultas is used; the other factory then returns that same object.
	 */
	private static DlloConsNuevaSolicitudPE dlloConsSolicitudPEDET = null;
  /**
   * Query helper that every statement goes through: dbAS runs the SQL and owns the transaction,
   * proximoConsec hands out consecutive numbers, and matrizConsulta returns results as a string
   * matrix.
   */
  public DesarrolloConsultas ds = null;
  
  /**
   * Field initialisers run at construction and the instance is shared, so this holds the value of
   * VentanaLogueo.usuario when the instance was first built. It is written to USRINGRESA and
   * USREDITA and used as a filter in consultarItem.
   */
  private String currentUser = VentanaLogueo.usuario;

  /** 
   * Inicializacion del string buffer que contiene la consulta base para SELECT.
   */
  static{
    // Runs when the class loads, so DesarrolloConsultas.tablas must already hold the schema for
    // each key used below; a missing key makes StringBuffer.append write the text null in front of
    // the table name.
    SQL_CONSULTA = new StringBuffer("SELECT ");
    SQL_CONSULTA.append(" A.NUMEROSOLICITUDPEDIDO AS \"NUMERO SOLICITUD PEDIDO\", ");
    SQL_CONSULTA.append(" A.ITEM, ");
    // The item stores the article's ID, not its code: the join below matches A.CODIGOARTICULO
    // against X.ID. So the stored value is exposed as IDCODIGOARTICULO, and the readable code
    // comes from X.
    SQL_CONSULTA.append(" A.CODIGOARTICULO AS \"IDCODIGOARTICULO\", ");
    SQL_CONSULTA.append(" X.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
    SQL_CONSULTA.append(" A.DESCRIPCIONARTICULO AS \"DESCRIPCION ARTICULO\", ");
    SQL_CONSULTA.append(" A.UNIDADMEDIDA, ");
    SQL_CONSULTA.append(" B.CODIGOUNIDAD AS \"UNIDAD MEDIDA\", ");
    SQL_CONSULTA.append(" A.CLASIFICACIONCOMPRA, ");
    SQL_CONSULTA.append(" C.CODCLASIFICACION AS \"CLASIFICACION COMPRA\", ");
    SQL_CONSULTA.append(" A.CODIGODEPLANO, ");
    SQL_CONSULTA.append(" D.NOMBREPLANO AS \"CODIGO DE PLANO\", ");
    SQL_CONSULTA.append(" A.CODIGOESPECIFICACIONTECNICA, ");
    SQL_CONSULTA.append(" E.NROESPEC AS \"NUMERO ESPECIFICACION TECNICA\", ");
    SQL_CONSULTA.append(" A.TIPOPLANCUENTAS AS \"TIPO PLAN CUENTAS\", ");
    SQL_CONSULTA.append(" A.CUENTACONTABLE AS \"CUENTA CONTABLE\", ");
    SQL_CONSULTA.append(" A.IDCUENTACONTABLE, ");
    SQL_CONSULTA.append(" A.CANTIDADSOLICITADA AS \"CANTIDAD SOLICITADA\", ");
    SQL_CONSULTA.append(" A.NROSOLICITUDCOMPRA, ");
    SQL_CONSULTA.append(" A.ITEMSOLICITUDCOMPRA, ");
    SQL_CONSULTA.append(" A.REQUISICIONGERENADA, ");
    SQL_CONSULTA.append(" A.NUMEROREQUISICION, ");
    SQL_CONSULTA.append(" A.OBSERVACIONES, ");
    SQL_CONSULTA.append(" A.ESTADO ESTADO, ");
    SQL_CONSULTA.append(" A.APROBARGERENTE \"APRUEBA GERENCIA\", ");
    SQL_CONSULTA.append(" A.REQUIERECOTIZACION \"REQUIERE COTIZACI\u00d3N\", ");
    SQL_CONSULTA.append(" A.INFOADICIONAL \"INFORMACI\u00d3N ADICIONAL\", ");
    SQL_CONSULTA.append(" A.JUSTIFICACION \"JUSTIFICACI\u00d3N\", ");
    SQL_CONSULTA.append(" A.USRINGRESA ");
    SQL_CONSULTA.append(" FROM ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE A ");

    // Every lookup is a LEFT JOIN, so an item still appears when its unit, classification, plan or
    // specification is empty or points to no row. The joined columns then come back null.
    SQL_CONSULTA.append(" LEFT JOIN  ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU X ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" A.CODIGOARTICULO = X.ID ");

    SQL_CONSULTA.append(" LEFT JOIN  ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID B ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" A.UNIDADMEDIDA = B.ID ");
    
    SQL_CONSULTA.append(" LEFT JOIN  ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP C ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" A.CLASIFICACIONCOMPRA =  C.ID ");
    
    SQL_CONSULTA.append(" LEFT JOIN  ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS D ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" A.CODIGODEPLANO = D.ID ");
    
    SQL_CONSULTA.append(" LEFT JOIN  ");
    SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC E ");
    SQL_CONSULTA.append(" ON ");
    SQL_CONSULTA.append(" A.CODIGOESPECIFICACIONTECNICA = E.ID ");
    
    // Always-true condition, so appended criteria can each start with AND whether there is one of
    // them or none.
    SQL_CONSULTA.append(" WHERE 1 = 1 ");
  }

	/**
	 * Production constructor; it is private, so the instance can only come from getInstance.
	 */
	private DlloConsNuevaSolicitudPE() {
		this.ds=DesarrolloConsultas.getInstance();
    dlloConsSolicitudPEDET = this;
	}

	/**
	 * Test constructor: the argument is only logged, and the connection comes from
	 * DesarrolloConsultas.getInstanceTest.
	 */
	private DlloConsNuevaSolicitudPE(String test) {
    log.debug("test : "+test);
		this.ds=DesarrolloConsultas.getInstanceTest();
    dlloConsSolicitudPEDET = this;
	}

	/**
	 * Creates the instance on the first call and then returns the stored one, even if
	 * getInstanceTest created it.
	 */
	public static DlloConsNuevaSolicitudPE getInstance(){
		if(dlloConsSolicitudPEDET==null)
      dlloConsSolicitudPEDET = new DlloConsNuevaSolicitudPE();
		return dlloConsSolicitudPEDET;
	}

	/**
	 * Mirror of getInstance for tests; if the production instance already exists, it is returned
	 * unchanged.
	 */
	public static DlloConsNuevaSolicitudPE getInstanceTest(){
		if(dlloConsSolicitudPEDET==null)
      dlloConsSolicitudPEDET = new DlloConsNuevaSolicitudPE("TEST");
		return dlloConsSolicitudPEDET;
	}

  /**
   * Doubles each single quote so a value can sit inside a SQL string literal: O'Brien becomes
   * O''Brien. A null input returns null, which StringBuffer.append then writes as the four letters
   * null between the quotes.
   */
  private static String escaparComillas(String valor){
    return valor == null ? null : valor.replace("'", "''");
  }

  /**
   * Inserts one item row from a transfer object. Numeric columns are appended bare and text
   * columns are wrapped in single quotes. The row is stamped with currentUser and the database's
   * CURRENT_TIMESTAMP, and the method opens no transaction of its own.
   */
  public void insertar(SolicitudPEDETTO datosTO) throws SQLException{
  	StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
  	sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ( ");
    sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");
    sqlInserta.append(" ITEM, ");
    sqlInserta.append(" CODIGOARTICULO, ");
    sqlInserta.append(" DESCRIPCIONARTICULO, ");
    sqlInserta.append(" UNIDADMEDIDA, ");
    sqlInserta.append(" CLASIFICACIONCOMPRA, ");
    sqlInserta.append(" CODIGODEPLANO, ");
    sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
    sqlInserta.append(" TIPOPLANCUENTAS, ");
    sqlInserta.append(" CUENTACONTABLE, ");
    sqlInserta.append(" IDCUENTACONTABLE, ");
    sqlInserta.append(" CANTIDADSOLICITADA, ");
    sqlInserta.append(" NROSOLICITUDCOMPRA, ");
    sqlInserta.append(" ITEMSOLICITUDCOMPRA, ");
    sqlInserta.append(" REQUISICIONGERENADA, ");
    sqlInserta.append(" NUMEROREQUISICION, ");
   	// The column list and the VALUES list must stay in the same order; each holds eighteen
   	// entries, the last two being the user and the timestamp.
   	sqlInserta.append("\tUSRINGRESA, ");
   	sqlInserta.append("\tFECINGRESA ) ");
   	sqlInserta.append(" VALUES ( ");
   	// Request number and item are the key columns and are appended unquoted, as numbers.
   	sqlInserta.append(datosTO.getNumerosolicitudpedido()).append(", ");
   	sqlInserta.append(datosTO.getItem()).append(", ");
   	sqlInserta.append(datosTO.getCodigoarticulo()).append(", ");
   	sqlInserta.append(" '").append(datosTO.getDescripcionarticulo()).append("', ");
   	sqlInserta.append(datosTO.getUnidadmedida()).append(", ");
   	sqlInserta.append(datosTO.getClasificacioncompra()).append(", ");
   	sqlInserta.append(" ").append(datosTO.getCodigodeplano()).append(", ");
   	sqlInserta.append(" '").append(datosTO.getCodigoespecificaciontecnica()).append("', ");
   	sqlInserta.append(" '").append(datosTO.getTipoplancuentas()).append("', ");
   	sqlInserta.append(" '").append(datosTO.getCuentacontable()).append("', ");
   	sqlInserta.append(datosTO.getIdcuentacontable()).append(", ");
   	sqlInserta.append(datosTO.getCantidadsolicitada()).append(", ");
   	sqlInserta.append(datosTO.getNrosolicitudcompra()).append(", ");
   	sqlInserta.append(datosTO.getItemsolicitudcompra()).append(", ");
   	sqlInserta.append(" '").append(datosTO.getRequisiciongerenada()).append("', ");
   	sqlInserta.append(datosTO.getNumerorequisicion()).append(", ");
    sqlInserta.append(" '").append(this.currentUser).append("', ");
   	sqlInserta.append(" CURRENT_TIMESTAMP)");
		this.ds.dbAS.insert(sqlInserta.toString());
  }
  
  /**
   * Updates one item row identified by request number and item. Optional text columns are written
   * as conditional fragments whose length test is "at least zero", which any non-null string
   * passes. So a column is left out only when its getter returns null, and an empty string is
   * stored as ''.
   */
  public void editar(SolicitudPEDETTO datosTO) throws SQLException{
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
    sqlEdita.append(" SET ");
    // The two key columns are also set, to the same values the WHERE clause binds, so the row
    // keeps its key.
    sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ");
    sqlEdita.append("\tITEM = ").append(datosTO.getItem()).append(", ");
    sqlEdita.append("\tCODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ");
    sqlEdita.append(datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>=0?
    		"\tDESCRIPCIONARTICULO = '"+datosTO.getDescripcionarticulo()+"', ":"");
    sqlEdita.append("\tUNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ");
    sqlEdita.append("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ");
    sqlEdita.append(datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>=0?
    		"\tCODIGODEPLANO = "+datosTO.getCodigodeplano()+", ":"");
    sqlEdita.append(datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>=0?
    		"\tCODIGOESPECIFICACIONTECNICA = '"+datosTO.getCodigoespecificaciontecnica()+"', ":"");
    sqlEdita.append(datosTO.getTipoplancuentas()!=null && datosTO.getTipoplancuentas().trim().length()>=0?
     		"\tTIPOPLANCUENTAS = '"+datosTO.getTipoplancuentas()+"', ":"");
    sqlEdita.append(datosTO.getCuentacontable()!=null && datosTO.getCuentacontable().trim().length()>=0?
    		"\tCUENTACONTABLE = '"+datosTO.getCuentacontable()+"', ":"");
    sqlEdita.append("\tIDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ");
    sqlEdita.append("\tCANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ");
    sqlEdita.append("\tNROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(", ");
    sqlEdita.append("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ");
    sqlEdita.append(datosTO.getRequisiciongerenada()!=null && datosTO.getRequisiciongerenada().trim().length()>=0?
    		"\tREQUISICIONGERENADA = '"+datosTO.getRequisiciongerenada()+"', ":"");
    sqlEdita.append("\tNUMEROREQUISICION = ").append(datosTO.getNumerorequisicion()).append(", ");
    sqlEdita.append("\tUSREDITA = '").append(this.currentUser).append("', ");
    // Every fragment above ends in a comma, so this fixed assignment must stay last before WHERE;
    // moving a conditional fragment after it would leave a trailing comma.
    sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
    // El ítem es el de su solicitud: la llave es la solicitud y el ítem
    sqlEdita.append(" WHERE NUMEROSOLICITUDPEDIDO = ? AND ITEM = ? ");
    // Only the key is bound as parameters, both with setString; the SET values are already part of
    // the text. Try-with-resources closes the statement even when executeUpdate throws, and the
    // statement runs on dbAS.conUpdate directly rather than through dbAS.update.
    try (PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString())) {
      ps.setString(1, datosTO.getNumerosolicitudpedido());
      ps.setString(2, datosTO.getItem());
      ps.executeUpdate();
    }
  }

  /**
   * Logical delete: the row stays and only ESTADO becomes RET, the retired marker that the lookup
   * queries in this class exclude on their own tables.
   */
  public void eliminar(SolicitudPEDETTO datosTO) throws SQLException{
    StringBuffer sqlEliminaLogica  = new StringBuffer("UPDATE ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
    sqlEliminaLogica.append(" SET ESTADO = '").append("RET").append("'");
    sqlEliminaLogica.append(" WHERE NUMEROSOLICITUDPEDIDO = ? AND ITEM = ? ");
    try (PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString())) {
      ps.setString(1, datosTO.getNumerosolicitudpedido());
      ps.setString(2, datosTO.getItem());
      ps.executeUpdate();
    }
  }
  
  /**
   * Removes the row outright, unlike the overload that takes a transfer object, which only marks
   * it RET.
   */
  public void eliminar(String numeroSolicitudPedido, String idItem) throws SQLException{
    StringBuffer sqlEliminaLogica  = new StringBuffer("DELETE FROM ");
    sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
    sqlEliminaLogica.append(" WHERE ");
    // Cada solicitud numera sus ítems desde 1: el ítem solo no basta para nombrar la fila
    sqlEliminaLogica.append(" NUMEROSOLICITUDPEDIDO = ? AND ITEM = ? ");
    try (PreparedStatement ps = this.ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString())) {
      ps.setString(1, numeroSolicitudPedido);
      ps.setString(2, idItem);
      ps.executeUpdate();
    }
  }
  
  /**
   * Returns the base query so callers can append their own AND conditions before running it, for
   * example through matrizConsulta.
   */
  public String getSQL_CONSULTA_SolicitudPEDET(){
    return SQL_CONSULTA.toString();
  }
  
  /**
   * Passes the SQL straight to the shared DesarrolloConsultas and returns its string matrix.
   */
  public String[][] matrizConsulta(String sql) throws SQLException{
  	return this.ds.matrizConsulta(sql);
  }
  
	/**
	 * Exposes the shared query helper so callers can reuse its connection and transaction.
	 */
	public DesarrolloConsultas getDsppal(){
		return this.ds;
	}

  /**
   * Selection list over the table keyed TABLA, with columns ID, CODIGO and DESCRIPCION;
   * getSQLTipoplancuentas builds the identical text.
   */
  public String getSQLCodigoarticulo(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("ID, ");
    sql.append("CODIGO, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("TABLA")).append(".TABLA");
  	return sql.toString();
  }
  
  /**
   * Units of measure in state ACT only. ID comes first, and it is the value item rows store in
   * UNIDADMEDIDA, as the base query's join of A.UNIDADMEDIDA to B.ID shows.
   */
  public String getSQLUnidadmedida(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("ID, ");
    sql.append("CODIGOUNIDAD, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ");
    sql.append(" WHERE ");
    sql.append(" ESTADO = '").append("ACT").append("'");
  	return sql.toString();
  }
  
  /**
   * Purchase classifications in state ACT; ID is what CLASIFICACIONCOMPRA holds, as the base
   * query's join to C.ID shows.
   */
  public String getSQLClasificacioncompra(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("ID, ");
    sql.append("CODCLASIFICACION, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP ");
    sql.append(" WHERE ");
    sql.append(" ESTADO = '").append("ACT").append("'");
  	return sql.toString();
  }
  
  /**
   * Plans whose state is not RE, with code and name relabelled under spaced headings. The LIKE
   * pattern has no wildcard, so it matches only the exact value RE.
   */
  public String getSQLCodigodeplano(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("ID, ");
    sql.append("CODIGOPLANO as \"CODIGO PLANO\", NOMBREPLANO AS \"NOMBRE PLANO\"  FROM ");
    sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(
    		".PLPFPLANOS WHERE ESTADO NOT LIKE '").append("RE").append("'");
  	return sql.toString();
  }
  
  /**
   * Technical specifications except retired ones (RET); ID is what CODIGOESPECIFICACIONTECNICA
   * refers to in the base query's join.
   */
  public String getSQLCodigoespecificaciontecnica(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("\tID, ");
  	sql.append("\tNROESPEC AS \"NUMERO ESPECIFICACION\", ");
  	sql.append("\tDESCRIPCION ");
  	sql.append("FROM ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC ");
    sql.append("WHERE ");
    sql.append("\tESTADO <> '").append("RET").append("' ");
    return sql.toString();
  }

  /**
   * Same SQL text as getSQLCodigoarticulo.
   */
  public String getSQLTipoplancuentas(){
  	StringBuffer sql = new StringBuffer("SELECT ");
  	sql.append("ID, ");
    sql.append("CODIGO, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("TABLA")).append(".TABLA");
  	return sql.toString();
  }
  
  /**
   * Active accounting accounts, with plan type and account joined by a hyphen into CUENTA: type 1
   * and account 5105 give 1-5105.
   */
  public String getSQLCuentacontable(){
  	String sql = new StringBuffer("SELECT ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,DESCRIPCION ").
    append("FROM ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON  WHERE ").
   	append(" ESTADO = '").append("ACT").append("'").toString();
  	return sql;
  }

  /**
   * Runs the base query plus the text form of sc and maps only the first row onto a
   * SolicitudPEDETTO with BeanProcessor, which matches column labels to bean properties. Returns
   * null when the select yields no result set or no row. A non-null result set is closed through
   * cerrarRs.
   */
  public SolicitudPEDETTO getSolicitudPEDET(SearchCriteria sc) throws SQLException{
  	ResultSet rs = this.ds.dbAS.select(SQL_CONSULTA.toString()+sc);
  	SolicitudPEDETTO dTO = null;
  	if(rs!=null){
  		if(rs.next()){
	    	BeanProcessor bp = new BeanProcessor();
  			dTO=bp.toBean(rs,SolicitudPEDETTO.class);
  		}
		this.ds.dbAS.cerrarRs(rs);
  	}
  	return dTO;
  }

  /**
   * Maps every matching row onto a SolicitudPEDETTO. An empty list is returned when the select
   * yields no result set, and toBeanList also gives an empty list when there are no rows, so
   * callers never get null.
   */
  public Collection loadSolicitudPEDET(SearchCriteria sc) throws SQLException{
  	ResultSet rs = this.ds.dbAS.select(SQL_CONSULTA.toString()+sc);
		Collection datos=new ArrayList<SolicitudPEDETTO>(0);
  	if(rs!=null){
    	BeanProcessor bp = new BeanProcessor();
    	datos=bp.toBeanList(rs,SolicitudPEDETTO.class);
			this.ds.dbAS.cerrarRs(rs);
  	}
  	return datos;
  }

  /**
   * Passes a fresh SearchCriteria with nothing set, so the result is whatever getSolicitudPEDET
   * maps first for that criteria's text.
   */
  public SolicitudPEDETTO getByPrimaryKey() throws SQLException{
    SearchCriteria sc = new SearchCriteria();
    return getSolicitudPEDET(sc);
  }

  /**
   * Articles offered when filling an item, with unit and classification descriptions. The INNER
   * JOINs drop any article that lacks a matching unit or classification, and retired articles are
   * excluded. getSqlArticulosParaCotizacion builds the same text.
   */
  public String getSqlArticulosParaSolicitudCO(){
    StringBuffer sqlArticulosSolicitudPE = new StringBuffer("SELECT ");
    sqlArticulosSolicitudPE.append(" art.ID, ");
    sqlArticulosSolicitudPE.append(" art.CODIGOARTICULO \"C\u00d3DIGO\", ");
    sqlArticulosSolicitudPE.append(" art.DESCRIPCION \"DESCRIPCI\u00d3N\", ");
    sqlArticulosSolicitudPE.append(" art.TIPOPLANCUENTA, ");
    sqlArticulosSolicitudPE.append(" art.CUENTACONTABLE, ");
    sqlArticulosSolicitudPE.append(" art.IDCTACONTABLE, ");
    sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
    sqlArticulosSolicitudPE.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
    sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
    sqlArticulosSolicitudPE.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
    sqlArticulosSolicitudPE.append(" from ");
    sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ");
    sqlArticulosSolicitudPE.append(" INNER JOIN ");
    sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ume ");
    sqlArticulosSolicitudPE.append(" ON ");
    // The state filter sits in the ON clause; for an inner join, it filters the same rows a WHERE
    // would.
    sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA = ume.ID AND ");
    sqlArticulosSolicitudPE.append(" art.ESTADO <> '").append("RET").append("' ");
    sqlArticulosSolicitudPE.append(" INNER JOIN ");
    sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP cls ");
    sqlArticulosSolicitudPE.append(" ON ");
    sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS = cls.ID ");
    return sqlArticulosSolicitudPE.toString();
  }

	/**
	 * Obtiene un array de dos dimensiones con los valores de 
   * los posibles tipos de articulo de una solicitud pedido.
	 * @return array de dos dimensiones
	 */
	public String[][] getTipoarticulo(){
		return SolicitudPETipoArticuloDescriptor.to2DArray();
	}

	/**
	 * Obtiene un array de dos dimensiones con los valores de 
   * los posibles estados en que se puede encontrar una solicitud pedido.
	 * @return array de dos dimensiones
	 */
	public String[][] getEstadosSolicitudPE(){
		return SolicitudPedidoEstadosDescriptor.to2DArray();
	}
  
  /**
   * Saves a new request with its first item in one transaction and returns the new request number.
   * The number is taken first because the header, the item and the suggested suppliers all use it
   * as key, and the header is inserted before the item. On SQLException the transaction is rolled
   * back and the original exception is rethrown; if the rollback itself fails, that second
   * exception is thrown instead. Exceptions of other types pass through without the rollback.
   */
  public String insertarSolicitudPE(SolicitudPETO solicitudPEENCTO, SolicitudPEDETTO solicitudPEDETTO,
  		Vector provSuger) throws SQLException{
  	String consecutivo = "0";
  	String consecutivoItem = "0";
    String codigoCotizacion = "";
    boolean crearCotizacion = false; 

  	try{
  		log.info("inicio transacci\u00f3n ingresar solicitud PE encabezado SPE y detalle SPE.....");
      // Opens the transaction on dbAS that every insert below, including a possible quotation,
      // runs under.
      this.ds.dbAS.beginTransaction();
	  	// Next value of the SP counter; it becomes the header key and is copied into the item
	  	// before the item's insert.
	  	consecutivo = this.ds.proximoConsec("SP");
	  	solicitudPEENCTO.setNumerosolicitudpedido(consecutivo);
	  	insertar(solicitudPEENCTO,consecutivo);

      solicitudPEDETTO.setNumerosolicitudpedido(consecutivo);
      // Starts at 1; insertarDetalle overwrites it with the ITEM it reads back after inserting,
      // and the suppliers then use that value.
      solicitudPEDETTO.setItem("1");
      insertarDetalle(solicitudPEDETTO,solicitudPEENCTO.getTipoarticulo());

      // The item was just set, so this holds unless consultarItem handed back a null ITEM.
      if(solicitudPEDETTO.getItem()!=null && solicitudPEDETTO.getItem().length()>0){
      	insertarProveedSugeridos(solicitudPEENCTO.getNumerosolicitudpedido(), solicitudPEDETTO.getItem(), provSuger);
      }
      		
  		// Ends the transaction once the header, item, any quotation and the suppliers have all
  		// been written.
  		this.ds.dbAS.endTransaction();
  		log.info("finaliz\u00f3 transacci\u00f3n ingresar solicitud PE encabezado SPE y detalle SPE.....");
  	}
  	catch(SQLException e){
      e.printStackTrace();
      try{
        // Asks dbAS to undo the writes made since beginTransaction, which include any quotation
        // row added through insertarDetalle.
        this.ds.dbAS.rollbackTransaction();
        log.info("efectuo rollback transacci\u00f3n ingresar solicitud PE encabezado SPE y detalle SPE.....");
      }
      catch(SQLException e1){
        e1.printStackTrace();
        throw e1;
      }
      // Rethrows the original failure after a successful rollback, so the caller sees why the save
      // failed.
      throw e;
    }
  	return consecutivo;
  }

  /**
   * Metodo para la creación de una cotización al registrar el detalle de una
   * solicitud de pedido, en caso de que el item requiera cotización. 
   * @param solicitudPEDETTO
   * @param tipoArticulo :: String Tipo de articulo ej: inventario o no inventario
   * @throws SQLException
   */
  private void crearCotizacion(SolicitudPEDETTO solicitudPEDETTO,String tipoArticulo)throws SQLException{
    // Builds a pending (PEN) quotation row for an item. The number comes from the CO counter and
    // the tax rate from DlloConsCotizacion's default; supplier, cost, currency and day counts
    // start at zero. FECHAVIGENCIACOTIZACION is set to today, and both validar methods only count
    // quotations with that date on or after CURRENT_DATE. So a row as written here counts as valid
    // only on the day it was created.
    double ivaxDefecto = DlloConsCotizacion.getInstance().getIVAXDEFECTO();
    String consecItem = "0";
    // Taken before the SQL is built, so this number becomes the row's NUMEROCOTIZACION.
    consecItem = this.ds.proximoConsec("CO");

    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA")).
    append(".CMPFCOTIZA ( ");
    sqlInserta.append(" NUMEROCOTIZACION, ");
    sqlInserta.append(" TIPOARTICULO, ");
    sqlInserta.append(" NUMEROSOLICITUD, ");
    sqlInserta.append(" ITEM, ");
    sqlInserta.append(" CODIGOARTICULO, ");
    sqlInserta.append(" DESCRIPCIONARTICULO, ");
    sqlInserta.append(" UNIDADMEDIDA, ");
    sqlInserta.append(" CLASIFICACIONCOMPRA, ");
    sqlInserta.append(" COMPRADOR, ");
    sqlInserta.append(" CODIGODEPLANO, ");
    sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
    sqlInserta.append(" PROVEEDOR, ");
    sqlInserta.append(" DOCUMENTORELACIONADO, ");
    sqlInserta.append(" COSTOUNITARIO, ");
    sqlInserta.append(" IVA, ");
    sqlInserta.append(" TIPOMONEDA, ");
    sqlInserta.append(" DIASDEENTREGA, ");
    sqlInserta.append(" ESPECIFICACIONES, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" DIASVIGENCIACOTIZACION, ");
    sqlInserta.append(" FECHAVIGENCIACOTIZACION, ");
    sqlInserta.append(" ESTADO, ");
   	sqlInserta.append("\tUSRINGRESA, ");
   	sqlInserta.append("\tFECINGRESA ) ");
   	sqlInserta.append(" VALUES ( ");
   	sqlInserta.append(" ").append(consecItem).append(", ");
   	sqlInserta.append(" '").append(tipoArticulo).append("', ");
   	sqlInserta.append(solicitudPEDETTO.getNumerosolicitudpedido()).append(", ");
   	sqlInserta.append(solicitudPEDETTO.getItem()).append(", ");
   	sqlInserta.append(solicitudPEDETTO.getCodigoarticulo()).append(", ");
   	sqlInserta.append(" '").append(escaparComillas(solicitudPEDETTO.getDescripcionarticulo())).append("', ");
   	sqlInserta.append(" ").append(solicitudPEDETTO.getUnidadmedida()).append(", ");
   	sqlInserta.append(" ").append(solicitudPEDETTO.getClasificacioncompra()).append(", ");
   	sqlInserta.append(" null, ");  //Por ahora el comprador al crear la cotización.
   	// An empty plan, or the literal text null, is stored as 0; the specification on the next
   	// statement follows the same rule.
   	sqlInserta.append(" ").append(!solicitudPEDETTO.getCodigodeplano().equals("") && 
        !solicitudPEDETTO.getCodigodeplano().equals("null")?solicitudPEDETTO.getCodigodeplano():"0").append(", ");
   	sqlInserta.append(" ").append(!solicitudPEDETTO.getCodigoespecificaciontecnica().equals("") 
        && !solicitudPEDETTO.getCodigoespecificaciontecnica().equals("null")?
        solicitudPEDETTO.getCodigoespecificaciontecnica():"0").append(", ");
   	// From here the values fill, in order, PROVEEDOR 0, DOCUMENTORELACIONADO '', COSTOUNITARIO 0,
   	// IVA, TIPOMONEDA 0 and DIASDEENTREGA 0; keep this order aligned with the column list.
   	sqlInserta.append("0").append(", ");
   	sqlInserta.append(" ").append("''").append(", ");
   	sqlInserta.append("0").append(", ");
   	// Appended as a Java double, so a default of 19 is written as 19.0.
   	sqlInserta.append(ivaxDefecto).append(", ");
   	sqlInserta.append(" ").append("0").append(", ");
   	sqlInserta.append("0").append(", ");
   	sqlInserta.append(" ").append("''").append(", ");
   	sqlInserta.append(" '").append(escaparComillas(solicitudPEDETTO.getObservaciones())).append("', ");
   	sqlInserta.append("0").append(", ");
   	// DATE(CURRENT_TIMESTAMP) is today's date, the value the validity checks compare against
   	// CURRENT_DATE.
   	sqlInserta.append(" ").append("DATE(CURRENT_TIMESTAMP)").append(", ");
    sqlInserta.append(" '").append("PEN").append("', ");
   	sqlInserta.append(" '").append(this.currentUser).append("', ");
   	sqlInserta.append(" CURRENT_TIMESTAMP)");
    this.ds.dbAS.insert(sqlInserta.toString());
  }
  
  /**
   * Inserts the header row under the number insertarSolicitudPE already took. Cost centre and
   * project are appended as bare numbers, or as SQL NULL when empty. Lugar de entrega and
   * observaciones go through escaparComillas; article type, quotation flag, approval flag and
   * state are quoted as given.
   */
  private void insertar(SolicitudPETO datosTO, String consecutivo) throws SQLException{
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE ( ");
    sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");
    sqlInserta.append(" CENTRODECOSTOS, ");
    sqlInserta.append(" PROYECTO, ");
    sqlInserta.append(" TIPOARTICULO, ");
    sqlInserta.append(" REQUIERECOTIZACION, ");
    sqlInserta.append(" FECHAREQUERIDA, ");
    sqlInserta.append(" LUGARENTREGA, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" APROBARGERENTE, ");
    sqlInserta.append(" ESTADO, ");
   	sqlInserta.append("\tUSRINGRESA, ");
   	sqlInserta.append("\tFECINGRESA ) ");
   	sqlInserta.append(" VALUES ( ");
   	sqlInserta.append(consecutivo).append(", ");
   	sqlInserta.append(datosTO.getCentrodecostos()!=null && datosTO.getCentrodecostos().length()>0?
        datosTO.getCentrodecostos():"null").append(", ");
   	sqlInserta.append(datosTO.getProyecto()!=null && datosTO.getProyecto().length()>0?
        datosTO.getProyecto():"null").append(", ");
   	// The article type is trimmed only here; insertarSolicitudPE passes the untrimmed value on to
   	// insertarDetalle for any quotation.
   	sqlInserta.append(" '").append(datosTO.getTipoarticulo().trim()).append("', ");
   	sqlInserta.append(" '").append(datosTO.getRequierecotizacion()).append("', ");
   	// When the date is null, the ternary yields a null String, which append writes as null
   	// unquoted, so the database stores NULL; otherwise the date's text is quoted.
   	sqlInserta.append(datosTO.getFecharequerida()!=null?  " '"+datosTO.getFecharequerida()+"'":null).append(", ");
   	sqlInserta.append(" '").append(escaparComillas(datosTO.getLugarentrega())).append("', ");
   	sqlInserta.append(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ");
   	sqlInserta.append(" '").append(datosTO.getAprobargerente()).append("', ");
   	sqlInserta.append("'").append(datosTO.getEstado()).append("',");
    sqlInserta.append(" '").append(this.currentUser).append("', ");
   	sqlInserta.append(" CURRENT_TIMESTAMP)");
		this.ds.dbAS.insert(sqlInserta.toString());
  }
  
  /**
   * Inserts an item row, reads back its ITEM, then decides whether to create a quotation for it.
   * Blank optional columns become SQL NULL, an article code or ID of 0 becomes NULL, an empty
   * quantity becomes 0, and a blank state becomes DIL. APROBARGERENTE and REQUIERECOTIZACION are
   * added to the column list and to the values under the same test, so both lists stay aligned;
   * when either flag is blank, its column is left out of both.
   */
  private void insertarDetalle(SolicitudPEDETTO datosTO, String tipoArticulo) throws SQLException{
    StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
    sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ( ");
    sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");
    sqlInserta.append(" ITEM, ");
    sqlInserta.append(" CODIGOARTICULO, ");
    sqlInserta.append(" IDARTICULO, ");
    sqlInserta.append(" DESCRIPCIONARTICULO, ");
    sqlInserta.append(" UNIDADMEDIDA, ");
    sqlInserta.append(" CLASIFICACIONCOMPRA, ");
    sqlInserta.append(" CODIGODEPLANO, ");
    sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
    sqlInserta.append(" TIPOPLANCUENTAS, ");
    sqlInserta.append(" CUENTACONTABLE, ");
    sqlInserta.append(" IDCUENTACONTABLE, ");
    sqlInserta.append(" CANTIDADSOLICITADA, ");
    sqlInserta.append(" NROSOLICITUDCOMPRA, ");
    sqlInserta.append(" ITEMSOLICITUDCOMPRA, ");
    sqlInserta.append(" REQUISICIONGERENADA, ");
    sqlInserta.append(" NUMEROREQUISICION, ");
    sqlInserta.append(" OBSERVACIONES, ");
    sqlInserta.append(" INFOADICIONAL, ");
    sqlInserta.append(" JUSTIFICACION, ");
    sqlInserta.append(" ESTADO, ");
    if (datosTO.getAprobargerente() != null && datosTO.getAprobargerente().trim().length() > 0)
      sqlInserta.append(" APROBARGERENTE, ");
    if (datosTO.getRequierecotizacion() != null && datosTO.getRequierecotizacion().trim().length() > 0)
      sqlInserta.append(" REQUIERECOTIZACION, ");
   	sqlInserta.append("\tUSRINGRESA, ");
   	sqlInserta.append("\tFECINGRESA ) ");
   	sqlInserta.append(" VALUES ( ");
   	sqlInserta.append(datosTO.getNumerosolicitudpedido()).append(", ");
   	sqlInserta.append(datosTO.getItem()).append(", ");
   	// A code of 0 is stored as NULL; the quotation decision below tests the transfer object for
   	// the same 0.
   	sqlInserta.append(datosTO.getCodigoarticulo().equals("0")?"null":datosTO.getCodigoarticulo()).append(", ");
   	sqlInserta.append(datosTO.getIdArticulo().equals("0")?"null":datosTO.getIdArticulo()).append(", ");
   	sqlInserta.append(" '").append(escaparComillas(datosTO.getDescripcionarticulo())).append("', ");
   	sqlInserta.append(datosTO.getUnidadmedida()).append(", ");
   	sqlInserta.append(datosTO.getClasificacioncompra()).append(", ");
   	// Empty plan, specification and account fields become NULL; the specification is appended bare
   	// here, while insertar for items quotes it.
   	sqlInserta.append(datosTO.getCodigodeplano().equals("")?"null":datosTO.getCodigodeplano()).append(", ");
   	sqlInserta.append(datosTO.getCodigoespecificaciontecnica().equals("")?"null":datosTO.getCodigoespecificaciontecnica()).append(", ");
   	sqlInserta.append(datosTO.getTipoplancuentas().equals("")?"null": "'"+datosTO.getTipoplancuentas()+"'").append(", ");
   	sqlInserta.append(datosTO.getCuentacontable().equals("")?"null": "'"+datosTO.getCuentacontable()+"'").append(", ");
   	sqlInserta.append(datosTO.getIdcuentacontable().equals("")?"null": ""+datosTO.getIdcuentacontable()+"").append(", ");
   	// An empty quantity is stored as 0 rather than NULL.
   	sqlInserta.append(datosTO.getCantidadsolicitada().equals("")?"0":datosTO.getCantidadsolicitada()).append(", ");
   	sqlInserta.append(datosTO.getNrosolicitudcompra()).append(", ");
   	sqlInserta.append(datosTO.getItemsolicitudcompra()).append(", ");
   	sqlInserta.append(" '").append(datosTO.getRequisiciongerenada()).append("', ");
   	sqlInserta.append(datosTO.getNumerorequisicion()).append(", ");
   	sqlInserta.append(" '").append(escaparComillas(datosTO.getObservaciones())).append("', ");
   	// Blank additional info or justification is stored as a single space, not as an empty string
   	// or NULL.
   	sqlInserta.append(" '").append((datosTO.getInfoadicional() != null && datosTO.getInfoadicional().trim().length() > 0) ? escaparComillas(datosTO.getInfoadicional().trim()) : " ").append("', ");
   	sqlInserta.append(" '").append((datosTO.getJustificacion() != null && datosTO.getJustificacion().trim().length() > 0) ? escaparComillas(datosTO.getJustificacion()) : " ").append("', ");
   	// DIL is the state used when the caller gives none.
   	if(datosTO.getEstado() != null && !datosTO.getEstado().trim().equals(""))
   		sqlInserta.append(" '").append(datosTO.getEstado()).append("', ");
   	else
   		sqlInserta.append(" '").append("DIL").append("', ");
    // Values for the two optional columns, in the same order and under the same tests as in the
    // column list.
    if (datosTO.getAprobargerente() != null && datosTO.getAprobargerente().trim().length() > 0)
      sqlInserta.append(" '").append(datosTO.getAprobargerente()).append("', ");
    if (datosTO.getRequierecotizacion() != null && datosTO.getRequierecotizacion().trim().length() > 0)
      sqlInserta.append(" '").append(datosTO.getRequierecotizacion()).append("', ");
    sqlInserta.append(" '").append(this.currentUser).append("', ");
   	sqlInserta.append(" CURRENT_TIMESTAMP)");
    // Runs through dbAS.insert, inside whatever transaction the caller opened.
    this.ds.dbAS.insert(sqlInserta.toString());
    String numItem = "0";
    try{
      // Reads back the ITEM of the row just written by matching its values. If that fails, the
      // error is only printed and the transfer object keeps the item it came with.
      numItem = consultarItem(datosTO);
      datosTO.setItem(numItem);
    }catch(SQLException e){
      e.printStackTrace();
    }
   
    String codigoCotizacion = "";
    boolean crearCotizacion = false;
    
    // Chooses where to look for a still-valid quotation: a request that needs none (N) with a real
    // article code is checked against inventory quotations for that article; every other case is
    // checked against quotations already tied to this request and item.
    if (datosTO.getRequierecotizacion().equals("N") &&
        !datosTO.getCodigoarticulo().equals("0"))
      codigoCotizacion = validarCotizacionArticuloInventario(datosTO.getCodigoarticulo());
    else
      codigoCotizacion = validarCotizacionArticuloNOInventario(datosTO.getNumerosolicitudpedido(),datosTO.getItem());
    
    // A quotation is created unless the request needs none and a valid one was found. Worked
    // cases: N with a valid quotation found creates none; N with nothing found creates one; S
    // always creates one, whatever the search returned.
    if (datosTO.getRequierecotizacion().equals("N") && 
        !codigoCotizacion.equals(""))
      crearCotizacion = false;
    else
      crearCotizacion = true;
      
    // The new quotation is written on the same dbAS, so it is part of the caller's transaction.
    if(crearCotizacion)crearCotizacion(datosTO,tipoArticulo);
  }
  
  /**
   * Modifica tanto el encabezado como el detalle de la solicitud de pedido
   * y registra los los proveedores sugeridos por el cliente. 
   * @param solicitudPETO
   * @param solicitudPEDETTO
   * @param provSuger :: (Vector) Vector de vectores con los datos de los proveedores sugeridos.
   * @throws SQLException
   */
  public String editarSolicitudPE(SolicitudPETO solicitudPETO, SolicitudPEDETTO solicitudPEDETTO, 
      Vector provSuger)throws SQLException{
    // Saves changes to an existing request and one of its items in one transaction, and returns
    // the request number unchanged. The header is updated first. The item is updated when it
    // already has a number; otherwise it gets a number from the SI counter and is inserted. The
    // item's suppliers are then replaced. Rollback and rethrow on SQLException follow the same
    // pattern as insertarSolicitudPE.
    String consecutivo = "0";
    String consecutivoItem = "0";
    String codigoCotizacion = "";
    boolean crearCotizacion = false;
    
    try{
      log.info("inicio transacci\u00f3n editar solicitud PE encabezado SPE y detalle SPE.....");
      this.ds.dbAS.beginTransaction();
      
      consecutivo = solicitudPETO.getNumerosolicitudpedido();
      // Header first, under the number it already has.
      editar(solicitudPETO);

      //Si el item ya existe y tiene información se hace edición, en caso
      //de no tenerla se inserta.
      if (solicitudPEDETTO.getItem() != null && solicitudPEDETTO.getItem().length() > 0)
        editarDetalle(solicitudPEDETTO,solicitudPETO.getTipoarticulo());
      else{
        // A new item's number comes from the SI counter; insertarDetalle then replaces it with the
        // ITEM it reads back.
        consecutivoItem = this.ds.proximoConsec("SI");
        solicitudPEDETTO.setItem(consecutivoItem);
        insertarDetalle(solicitudPEDETTO,solicitudPETO.getTipoarticulo());
      }

     // The suppliers are keyed by the header's number and the item's final number, whichever
     // branch set it.
     if(solicitudPEDETTO.getItem() != null && solicitudPEDETTO.getItem().length() > 0 ){
      insertarProveedSugeridos(solicitudPETO.getNumerosolicitudpedido(), 
            solicitudPEDETTO.getItem(), provSuger);
      }
      
      if (solicitudPETO.getRequierecotizacion().equals("S"))
        crearCotizacion = true;
      
      // Ends the transaction covering the header, the item, any quotation and the suppliers.
      this.ds.dbAS.endTransaction();
      log.info("inicio transacci\u00f3n editar solicitud PE encabezado SPE y detalle SPE.....");
    }
    catch(SQLException e){
      e.printStackTrace();
      try{
        this.ds.dbAS.rollbackTransaction();
        log.info("efectuo rollback transacci\u00f3n ingresar solicitud OT encabezado SOT y detalle SOT.....");
      }
      catch(SQLException e1){
        e1.printStackTrace();
        throw e1;
      }
      throw e;
    }
    return consecutivo;
  }

  /**
   * Metodo que registra los proveedores sugeridos por el cliente.
   * Al ingresar los registros se eliminan antes los existentes con el mismo 
   * numerSolicitudPedido y el mismo itemSolicitud para evitar que se dupliquen.
   * @param numerSolicitudPedido
   * @param itemSolicitud
   * @param provSuger
   */
  private void insertarProveedSugeridos(String numerSolicitudPedido, String itemSolicitud, 
      Vector provSuger) throws SQLException{
    // Removes the item's previous suppliers and inserts one row per entry of provSuger, so the
    // stored list matches the new one. When provSuger is null or empty nothing runs at all, so
    // existing suppliers are kept rather than cleared. Each entry must be a Vector whose first
    // element is the supplier ID; further elements are ignored, and rows from getProvSugeridos
    // have the ID first.
    String borrarAnteriores = "delete from "+DesarrolloConsultas.tablas.get(
      "CMPFPROVSU") + ".CMPFPROVSU "+
      " where " + "\tNUMSOLICPEDIDO = " + numerSolicitudPedido + " "+
      "\tand ITEMSOLICPEDIDO = " + itemSolicitud;

    // The delete runs only when a non-empty new list is given.
    if(provSuger != null && provSuger.size() > 0){
      try{
        this.ds.dbAS.delete(borrarAnteriores);
      }
      catch(SQLException e){
        // Logs the failing SQL and rethrows, so the calling method rolls its transaction back.
        log.error("Error al eliminar los proveedores de un item con query: "+ borrarAnteriores,e);
        throw e;
      }
      // Shared prefix ending after the item number; each row completes it. Request 120, item 3 and
      // supplier 45 give values ( 120, 3, 45, 'user', CURRENT_TIMESTAMP).
      String sqlProvSug = "insert into "+DesarrolloConsultas.tablas.get(
          "CMPFPROVSU") + ".CMPFPROVSU "+
          "(NUMSOLICPEDIDO, ITEMSOLICPEDIDO, PROVEEDOR, "+
          "USRINGRESA, FECINGRESA) "+
          " values ( "+
          numerSolicitudPedido+", "+
          itemSolicitud+"";
      
      Iterator iter = provSuger.iterator();
      while(iter.hasNext()){
        Vector fila = (Vector)iter.next();
        // The supplier ID is appended bare; the user is read from VentanaLogueo.usuario at this
        // moment rather than from currentUser.
        String sqlInserta = sqlProvSug + ", "+fila.get(0)+", '" 
            + VentanaLogueo.usuario + "', CURRENT_TIMESTAMP)";
        try{
          this.ds.dbAS.insert(sqlInserta);
        }
        catch(SQLException e){
          log.error("Error al insertar los proveedores de un item con query: "+ sqlInserta,e);
          throw e;
        }
      }
    }
  }
  
  /**
   * Updates only quantity, notes, additional info, justification, state and the two flags of an
   * existing item; article, unit, accounts and the other columns keep their stored values. Then it
   * applies a quotation rule close to insertarDetalle's, with two differences. The search goes by
   * article whenever the code is not 0, whatever the flag says. And no quotation is added if one
   * is already linked to this request and item.
   */
  private void editarDetalle(SolicitudPEDETTO datosTO,String tipoArticulo) throws SQLException{
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
    sqlEdita.append(" SET ");
    sqlEdita.append("\tCANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ");
    sqlEdita.append("\tOBSERVACIONES = '").append(escaparComillas(datosTO.getObservaciones())).append("', ");
    // Unlike insertarDetalle, a blank value is stored as given here, not replaced by a space.
    sqlEdita.append("\tINFOADICIONAL = '").append(escaparComillas(datosTO.getInfoadicional())).append("', ");
    sqlEdita.append("\tJUSTIFICACION = '").append(escaparComillas(datosTO.getJustificacion())).append("', ");
    sqlEdita.append("\tESTADO = '").append(datosTO.getEstado()).append("', ");
    sqlEdita.append("\tAPROBARGERENTE = '").append(datosTO.getAprobargerente()).append("', ");
    sqlEdita.append("\tREQUIERECOTIZACION = '").append(datosTO.getRequierecotizacion()).append("', ");
    sqlEdita.append("\tUSREDITA = '").append(this.currentUser).append("', ");
    sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
    sqlEdita.append(" WHERE  ");
    // A tab follows AND, separating it from ITEM in the generated text.
    sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" AND");
    sqlEdita.append("\tITEM = ").append(datosTO.getItem());
    this.ds.dbAS.update(sqlEdita.toString());
    
    String codigoCotizacion = "";
    boolean crearCotizacion = false;
    if (!datosTO.getCodigoarticulo().equals("0"))
      codigoCotizacion = validarCotizacionArticuloInventario(datosTO.getCodigoarticulo());
    else
      codigoCotizacion = validarCotizacionArticuloNOInventario(
          datosTO.getNumerosolicitudpedido(),datosTO.getItem());

    // Same creation rule as insertarDetalle: nothing is created only when the flag is N and a
    // valid quotation was found.
    if (datosTO.getRequierecotizacion().equals("N") && 
        !codigoCotizacion.equals(""))
      crearCotizacion = false;
    else
      crearCotizacion = true;
      
    if(crearCotizacion){
      String numCotizac = "";
      // Any failure looking up an existing quotation is printed, and numCotizac stays empty, which
      // leads to creating one.
      try{
        numCotizac = numCotizaFromSpe(datosTO.getNumerosolicitudpedido(),datosTO.getItem());
      }
      catch(Exception ex){
        ex.printStackTrace();
      }
      // Creates a quotation only when none is linked yet, so repeated edits of the same item add
      // no more.
      if (numCotizac == null || numCotizac.trim().length() == 0)
        crearCotizacion(datosTO,tipoArticulo);
    }
  }
  
  /**
   * Updates the header row keyed by request number. Cost centre and project become NULL when
   * empty, and a null required date becomes NULL. The conditional columns leave a column out only
   * when its getter returns null, as in editar for items. State is always overwritten, so the
   * transfer object must carry it.
   */
  private void editar(SolicitudPETO datosTO) throws SQLException{
    StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE ");
    sqlEdita.append(" SET ");
    sqlEdita.append("\tCENTRODECOSTOS = ").append(datosTO.getCentrodecostos()!=null &&
        datosTO.getCentrodecostos().length()>0?datosTO.getCentrodecostos():"null").append(", ");
    sqlEdita.append("\tPROYECTO = ").append(datosTO.getProyecto()!=null && datosTO.getProyecto().length()>0?
        datosTO.getProyecto():"null").append(", ");
    sqlEdita.append(datosTO.getTipoarticulo()!=null && datosTO.getTipoarticulo().trim().length()>=0?
        "\tTIPOARTICULO = '"+datosTO.getTipoarticulo()+"', ":"");
    sqlEdita.append(datosTO.getRequierecotizacion()!=null && datosTO.getRequierecotizacion().trim().length()>=0?
        "\tREQUIERECOTIZACION = '"+datosTO.getRequierecotizacion()+"', ":"");
    // As in the header insert, a null date is appended as unquoted null, which the database reads
    // as NULL.
    sqlEdita.append("\tFECHAREQUERIDA = ").append(datosTO.getFecharequerida()!=null?  " '"+datosTO.getFecharequerida()+"'":null).append(", ");
    sqlEdita.append(datosTO.getLugarentrega()!=null && datosTO.getLugarentrega().trim().length()>=0?
        "\tLUGARENTREGA = '"+escaparComillas(datosTO.getLugarentrega())+"', ":"");
    sqlEdita.append(datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length()>=0?
        "\tOBSERVACIONES = '"+escaparComillas(datosTO.getObservaciones())+"', ":"");
    sqlEdita.append(datosTO.getAprobargerente()!=null && datosTO.getAprobargerente().trim().length()>=0?
        "\tAPROBARGERENTE = '"+datosTO.getAprobargerente()+"', ":"");
    sqlEdita.append("\tESTADO = '").append(datosTO.getEstado()).append("', ");
    sqlEdita.append("\tUSREDITA = '").append(this.currentUser).append("', ");
    sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
    sqlEdita.append(" WHERE  ");
    // No item key here: this changes the single header row shared by all of the request's items.
    sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido());
    this.ds.dbAS.update(sqlEdita.toString());
  }

  /**
   * Metodo para obtener el nombre del plano relacionado con un articulo
   * @param codigoArticulo
   * @return
   * @throws java.sql.SQLException
   */
  
  public String existPlanoArticulo(String codigoArticulo) throws SQLException{
    // Looks up the approved (state AP) plan linked to an article and returns its ID and name
    // joined by a comma, such as 12,Pump base, or an empty string when there is none. Only the
    // first row is read, and the article code is written into the SQL as a bare number.
    String IDPlano = "";
    
    ResultSet rs = null;
    StringBuffer sqlBusquedaID = new StringBuffer("");
    
    sqlBusquedaID.append(" SELECT ID, NOMBREPLANO DESCRIPCION ");
    sqlBusquedaID.append(" FROM ");
    sqlBusquedaID.append(DesarrolloConsultas.tablas.get(
        "PLPFPLANOS")).append(".PLPFPLANOS ");
    sqlBusquedaID.append(" WHERE ");
    sqlBusquedaID.append(" CODARTICULO = ").append(codigoArticulo).append(" AND ");
    sqlBusquedaID.append(" ESTADO = '").append("AP").append("'");
    sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
    
    rs = this.ds.dbAS.select(sqlBusquedaID.toString());
    if(rs.next()){
      IDPlano = rs.getString("ID")+","+rs.getString("DESCRIPCION");
  	}
    rs.close();

    return IDPlano;
  }

  /**
   * Metodo para obtener el id de la especificaci'on técnica relacionada 
   * con un art'iculo.
   * @param idArticulo
   * @return
   * @throws java.sql.SQLException
   */
  public String existeEspeTecnicaArticulo(String idArticulo) throws SQLException{
    // Returns the first technical specification linked to an article ID as ID and label joined by
    // a comma, where the label is number, hyphen and description, such as 7,ET-04-Valve; the
    // result is empty when none exists. No state filter applies, so retired specifications can
    // also be returned.
    String IDEspTecnica = "";
    ResultSet rs = null;
    StringBuffer sqlBusquedaID = new StringBuffer("");
    
    sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
    sqlBusquedaID.append(" AS DESCRIPCION ");
    sqlBusquedaID.append(" FROM ");
    sqlBusquedaID.append(DesarrolloConsultas.tablas.get(
        "ESPFESPTEC")).append(".ESPFESPTEC ");
    sqlBusquedaID.append(" WHERE ");
    sqlBusquedaID.append(" IDARTICULO = ").append(idArticulo);
    sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
    
    rs = this.ds.dbAS.select(sqlBusquedaID.toString());
    if(rs.next()){
      IDEspTecnica = rs.getString("ID")+","+rs.getString("DESCRIPCION");
    }
    rs.close();
    return IDEspTecnica;
  }

  /**
   * Metodo para validar si existen los datos de la cotización
   * @param codigoArticulo
   * @return
   * @throws java.sql.SQLException
   */
  public String validarCotizacionArticuloInventario(String codigoArticulo) throws SQLException{
    // Finds a still-valid inventory (INV) quotation for an article, where valid means
    // FECHAVIGENCIACOTIZACION is on or after today. Returns six fields joined by commas, or an
    // empty string; insertarDetalle and editarDetalle only test whether the result is empty. A
    // null column turns into the text null inside the joined string.
    String codigoCotizacion = "";
    
    ResultSet rs = null;
    StringBuffer sqlBusquedaCOT = new StringBuffer(" SELECT ");
    sqlBusquedaCOT.append(" NUMEROCOTIZACION, ");
    sqlBusquedaCOT.append(" TIPOARTICULO, ");
    sqlBusquedaCOT.append(" NUMEROSOLICITUD, ");
    sqlBusquedaCOT.append(" ITEM, ");
    sqlBusquedaCOT.append(" CODIGOARTICULO, ");
    sqlBusquedaCOT.append(" DESCRIPCIONARTICULO ");
    sqlBusquedaCOT.append(" FROM ");
    sqlBusquedaCOT.append(DesarrolloConsultas.tablas.get(
        "CMPFCOTIZA")).append(".CMPFCOTIZA ");
    sqlBusquedaCOT.append(" WHERE ");
    sqlBusquedaCOT.append(" TIPOARTICULO = 'INV' AND ");
    sqlBusquedaCOT.append(" CODIGOARTICULO = ").append(codigoArticulo).append(
      " AND FECHAVIGENCIACOTIZACION >= CURRENT_DATE ").append(" ");
    sqlBusquedaCOT.append(" FETCH FIRST ROW ONLY ");
    
    rs = this.ds.dbAS.select(sqlBusquedaCOT.toString());
    if(rs.next()){
      // The fields are joined in this order: quotation number, article type, request, item,
      // article code and description.
      codigoCotizacion = rs.getString("NUMEROCOTIZACION")+","+rs.getString("TIPOARTICULO")+","+
                         rs.getString("NUMEROSOLICITUD")+","+rs.getString("ITEM")+","+
                         rs.getString("CODIGOARTICULO")+","+rs.getString("DESCRIPCIONARTICULO");
    }
    rs.close();
    return codigoCotizacion;
  }
  
  /**
   * Metodo para validar si existen los datos de la cotización
   * @param numeroSolicitudPedido
   * @param itemSolicitudPedido
   * @return
   * @throws java.sql.SQLException
   */
  public String validarCotizacionArticuloNOInventario(String numeroSolicitudPedido, String itemSolicitudPedido) throws SQLException{
    // Same check and return format as the inventory variant, but it matches the request number and
    // item instead of the article, for any article type.
    String codigoCotizacion = "";
    
    ResultSet rs = null;
    StringBuffer sqlBusquedaCOT = new StringBuffer(" SELECT ");
    sqlBusquedaCOT.append(" NUMEROCOTIZACION, ");
    sqlBusquedaCOT.append(" TIPOARTICULO, ");
    sqlBusquedaCOT.append(" NUMEROSOLICITUD, ");
    sqlBusquedaCOT.append(" ITEM, ");
    sqlBusquedaCOT.append(" CODIGOARTICULO, ");
    sqlBusquedaCOT.append(" DESCRIPCIONARTICULO ");
    sqlBusquedaCOT.append(" FROM ");
    sqlBusquedaCOT.append(DesarrolloConsultas.tablas.get(
        "CMPFCOTIZA")).append(".CMPFCOTIZA ");
    sqlBusquedaCOT.append(" WHERE ");
    sqlBusquedaCOT.append(" NUMEROSOLICITUD =  ").append(numeroSolicitudPedido).append(" AND ");
    sqlBusquedaCOT.append(" ITEM = ").append(itemSolicitudPedido).append(
      " AND FECHAVIGENCIACOTIZACION >= CURRENT_DATE ");
    sqlBusquedaCOT.append(" FETCH FIRST ROW ONLY ");
    rs = this.ds.dbAS.select(sqlBusquedaCOT.toString());
    
    if(rs.next()){
      codigoCotizacion = rs.getString("NUMEROCOTIZACION")+","+rs.getString("TIPOARTICULO")+","+
                         rs.getString("NUMEROSOLICITUD")+","+rs.getString("ITEM")+","+
                         rs.getString("CODIGOARTICULO")+","+rs.getString("DESCRIPCIONARTICULO");
    }
    rs.close();
    return codigoCotizacion;
  }
  
  /**
   * Retorna la consulta de los articulos disponibles para cotización
   * @return String
   */
  public String getSqlArticulosParaCotizacion(){
    // Builds exactly the same text as getSqlArticulosParaSolicitudCO: non-retired articles with
    // unit and classification descriptions.
    StringBuffer sqlArticulosCotizacion = new StringBuffer("SELECT ");
    sqlArticulosCotizacion.append(" art.ID, ");
    sqlArticulosCotizacion.append(" art.CODIGOARTICULO \"C\u00d3DIGO\", ");
    sqlArticulosCotizacion.append(" art.DESCRIPCION \"DESCRIPCI\u00d3N\", ");
    sqlArticulosCotizacion.append(" art.TIPOPLANCUENTA, ");
    sqlArticulosCotizacion.append(" art.CUENTACONTABLE, ");
    sqlArticulosCotizacion.append(" art.IDCTACONTABLE, ");
    sqlArticulosCotizacion.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
    sqlArticulosCotizacion.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
    sqlArticulosCotizacion.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
    sqlArticulosCotizacion.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
    sqlArticulosCotizacion.append(" from ");
    sqlArticulosCotizacion.append(DesarrolloConsultas.tablas.get(
        "INPFARTICU")).append(".INPFARTICU art ");
    sqlArticulosCotizacion.append(" INNER JOIN ");
    sqlArticulosCotizacion.append(DesarrolloConsultas.tablas.get(
        "GEPFUMEDID")).append(".GEPFUMEDID ume ");
    sqlArticulosCotizacion.append(" ON ");
    sqlArticulosCotizacion.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> '").
    append("RET").append("' ");
    sqlArticulosCotizacion.append(" INNER JOIN ");
    sqlArticulosCotizacion.append(DesarrolloConsultas.tablas.get(
        "INPFCLCOMP")).append(".INPFCLCOMP cls ");
    sqlArticulosCotizacion.append(" ON ");
    sqlArticulosCotizacion.append(" art.CLASIFCOMPRAS = cls.ID ");
    return sqlArticulosCotizacion.toString();
  }
  
  /**
   * True when the login is the responsible user of the division the cost centre answers to. The
   * centre links to its division through DIVRESPONSABLE, the division links to its user through
   * USRRESPONSABLE, and neither centre nor division may be retired. Worked: centre 10 in division
   * 3, whose responsible user has ID 8, gives true only for user 8's login. Any matching row gives
   * true, since A.ID equals the requested centre.
   */
  public boolean validarCargoUsuarioResponsableDivicionPorCentroCostos(String centroCostos, String login) throws SQLException{
    boolean esCargoDS = false;
    ResultSet rs = null;
    StringBuffer cargosUsuario = new StringBuffer("");
    
    cargosUsuario.append("SELECT ");
    cargosUsuario.append("\tA.ID, C.LOGIN ");
    cargosUsuario.append("FROM ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "COPFCENCOS")).append(".COPFCENCOS A ");
    cargosUsuario.append("INNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "COPFDIVRES")).append(".COPFDIVRES B ");
    cargosUsuario.append("ON A.DIVRESPONSABLE = B.ID AND ");
    cargosUsuario.append("A.ESTADO <> '").append("RET").append("' AND ");
    cargosUsuario.append("B.ESTADO <> '").append("RET").append("' ");
    cargosUsuario.append("INNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "TUSUARIO")).append(".TUSUARIO C ");
    cargosUsuario.append("ON ");
    cargosUsuario.append("C.ID = B.USRRESPONSABLE ");
    cargosUsuario.append("WHERE A.ID = ").append(centroCostos).append(" AND ");
    cargosUsuario.append("C.LOGIN = '").append(login).append("'");
    rs = this.ds.dbAS.select(cargosUsuario.toString());
    
    if(rs.next()){
      esCargoDS = rs.getString("ID") != null;
    }
    rs.close();
    return esCargoDS;
  }

	/**
	 * True when the login belongs to one of the users listed as responsible for the cost centre in
	 * COPFRCENCO, with neither the centre nor that link retired.
	 */
	public boolean validarCargoUsuarioResponsableCentroCostos(String centroCostos, String login) throws SQLException{
    boolean esCargoDS = false;
    ResultSet rs = null;
    StringBuffer cargosUsuario = new StringBuffer("");
    
    cargosUsuario.append("SELECT ");
    cargosUsuario.append("\tA.ID, C.LOGIN ");
    cargosUsuario.append("FROM ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "COPFCENCOS")).append(".COPFCENCOS A ");
    cargosUsuario.append("INNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "COPFRCENCO")).append(".COPFRCENCO B ");
    cargosUsuario.append(" ON ");
    cargosUsuario.append("A.ID = B.CODCENCOSTOS AND  ");
    cargosUsuario.append("A.ESTADO <> '").append("RET").append("' AND ");
    cargosUsuario.append("B.ESTADO <> '").append("RET").append("' ");
    cargosUsuario.append("INNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "TUSUARIO")).append(".TUSUARIO C ");
    cargosUsuario.append("ON ");
    cargosUsuario.append("B.USRRESPONSABLE = C.ID ");
    cargosUsuario.append("WHERE A.ID = ").append(centroCostos).append(" AND ");
    cargosUsuario.append("C.LOGIN = '").append(login).append("'");
    rs = this.ds.dbAS.select(cargosUsuario.toString());
    
    if(rs.next()){
      esCargoDS = rs.getString("ID") != null;
    }
    rs.close();
    return esCargoDS;
	}

	/**
	 * True when the login belongs to a responsible user of the project through COPFRESPPR, with
	 * neither the project nor the link retired.
	 */
	public boolean validarCargoUsuarioResponsableProyecto(String proyecto, String login) throws SQLException{
		boolean esCargoDS = false;
		ResultSet rs = null;
		StringBuffer cargosUsuario = new StringBuffer("");
		
		cargosUsuario.append("SELECT ");
		cargosUsuario.append("\tA.ID, C.LOGIN ");
		cargosUsuario.append("FROM ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get(
				"COPFPROYEC")).append(".COPFPROYEC A ");
		cargosUsuario.append("INNER JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get(
				"COPFRESPPR")).append(".COPFRESPPR B ");
		cargosUsuario.append(" ON ");
		cargosUsuario.append("A.ID = B.CODIGOPROYECTO AND ");
		cargosUsuario.append("A.ESTADO <> '").append("RET").append("' AND ");
		cargosUsuario.append("B.ESTADO <> '").append("RET").append("' ");
		cargosUsuario.append("INNER JOIN ");
		cargosUsuario.append(DesarrolloConsultas.tablas.get(
				"TUSUARIO")).append(".TUSUARIO C ");
		cargosUsuario.append("ON ");
		cargosUsuario.append("B.USUARIORESPONSABLE = C.ID ");
		cargosUsuario.append("WHERE A.ID = ").append(proyecto).append(" AND ");
		cargosUsuario.append("C.LOGIN = '").append(login).append("'");
		rs = this.ds.dbAS.select(cargosUsuario.toString());
		
		if(rs.next()){
			esCargoDS = rs.getString("ID") != null;
		}
		rs.close();
		return esCargoDS;
	}
  
  /**
   * True when the login holds the non-retired role GO in GEPFCRGUSR; all conditions sit in the
   * join's ON clause, which for an inner join filters as a WHERE would.
   */
  public boolean validarCargoUsuarioGerenteOperaciones(String login) throws SQLException{
    boolean esCargoDS = false;
    ResultSet rs = null;
    StringBuffer cargosUsuario = new StringBuffer("");
    
    cargosUsuario.append("SELECT A.CARGO as CARGO ");
    cargosUsuario.append("\tFROM ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "GEPFCRGUSR")).append(".GEPFCRGUSR A ");
    cargosUsuario.append("\t\tINNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "TUSUARIO")).append(".TUSUARIO B ");
    cargosUsuario.append("\tON ");
    cargosUsuario.append("\tA.CARGO ='").append("GO").append("' AND ");
    cargosUsuario.append("\t\t\tA.ESTADO <> '").append("RET").append("' AND ");
    cargosUsuario.append("\t\t\tA.USUARIO = B.ID AND ");
    cargosUsuario.append("\t\t\tB.LOGIN = '").append(login).append("' ");
    rs = this.ds.dbAS.select(cargosUsuario.toString());
    
    if(rs.next()){
      esCargoDS = rs.getString("CARGO") != null;
    }
    rs.close();
    return esCargoDS;
  }

  /**
   * Same check as validarCargoUsuarioGerenteOperaciones, for the role DS. The result tests the
   * LOGIN column, which is non-null on any matching row because it equals the given login.
   */
  public boolean validarCargoUsuarioDirectorSuministro(String login) throws SQLException{
    boolean esCargoDS = false;
    ResultSet rs = null;
    StringBuffer cargosUsuario = new StringBuffer("");
    
    cargosUsuario.append("SELECT A.CARGO, B.LOGIN ");
    cargosUsuario.append("\tFROM ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "GEPFCRGUSR")).append(".GEPFCRGUSR A ");
    cargosUsuario.append("\t\tINNER JOIN ");
    cargosUsuario.append(DesarrolloConsultas.tablas.get(
        "TUSUARIO")).append(".TUSUARIO B ");
    cargosUsuario.append("\tON ");
    cargosUsuario.append("\tA.CARGO='").append("DS").append("' AND ");
    cargosUsuario.append("\t\t\tA.ESTADO <> '").append("RET").append("' AND ");
    cargosUsuario.append("\t\t\tA.USUARIO = B.ID AND ");
    cargosUsuario.append("\t\t\tB.LOGIN = '").append(login).append("' ");
    rs = this.ds.dbAS.select(cargosUsuario.toString());
    
    if(rs.next()){
      esCargoDS = rs.getString("LOGIN") != null;
    }
    rs.close();
    return esCargoDS;
  }

  /**
   * Obtiene los datos de los proveedores sugeridos de un item
   * @param numeroSolicitudPedido
   * @param itemSolicitudPedido
   * @return :: (Vector) Vector de vectores con los id, identificación y razón social
   * de los proveedores sugeridos.
   * @throws java.sql.SQLException
   */
  public Vector getProvSugeridos(String numeroSolicitudPedido, 
      String itemSolicitudPedido) throws SQLException{
    // Returns the item's suggested suppliers as a Vector of three-element Vectors holding ID,
    // identification and business name, with nulls turned into empty strings. One supplier gives
    // [[45, 900123, name]]. With no suppliers the Vector is empty, never null.
    String value[][] = null;
    Vector datos = new Vector();
    String sql = "select "+
        "\tTER.ID, "+
        "\tTER.IDENTIFICACION \"IDENTIFICACI\u00d3N\", "+
        "\tTER.RAZONSOCIAL \"RAZ\u00d3N SOCIAL\" "+
        " from "+
        " \t"+DesarrolloConsultas.tablas.get(
            "INPFIGETER")+".INPFIGETER TER "+
        "\tinner join "+DesarrolloConsultas.tablas.get(
            "CMPFPROVSU")+".CMPFPROVSU PRS on TER.ID = PRS.PROVEEDOR "+
        " where "+
        "\tNUMSOLICPEDIDO = "+numeroSolicitudPedido+" "+
        "\tand ITEMSOLICPEDIDO = "+itemSolicitudPedido+" ";
    value = this.ds.matrizConsulta(sql);
    // A result of exactly one row and one column is treated as no data and yields an empty Vector;
    // rows from this query have three columns.
    if(value != null && value.length == 1 && value[0].length == 1)
      value = null;
    if(value != null && value.length != 0){
      for(int i = 0; i<value.length;i++){
        Vector fila = new Vector();
        fila.add(value[i][0] == null?"":value[i][0]);
        fila.add(value[i][1] == null?"":value[i][1]);
        fila.add(value[i][2] == null?"":value[i][2]);
        datos.add(fila);
      }
    }
    return datos;
 }

 /*
  * Metodo para obtener el numero del item recién insertado o actualizado
  */
  private String consultarItem(SolicitudPEDETTO datosTO) throws SQLException{
    // Finds the ITEM of the row insertarDetalle just wrote by filtering on every non-blank value
    // of the transfer object plus the current user. The request number is the only filter without
    // a leading AND, so it must be present. With no ORDER BY, the first row the database returns
    // wins when several match; with no match the result is 0.
    String item = "0";
    Statement stmt = null;
    StringBuffer sqlEdita = new StringBuffer("SELECT ITEM FROM ");
    sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
    sqlEdita.append(" WHERE ");
    if(datosTO.getNumerosolicitudpedido()!=null && datosTO.getNumerosolicitudpedido().trim().length()>0)
      sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" ");
    // An article code of 0 was stored as NULL, so it is left out of the filter rather than
    // compared.
    if(datosTO.getCodigoarticulo()!=null && datosTO.getCodigoarticulo().trim().length()>0 && !datosTO.getCodigoarticulo().equals("0"))
      sqlEdita.append("\tAND CODIGOARTICULO = ").append(datosTO.getCodigoarticulo().equals("0")?"null":datosTO.getCodigoarticulo()).append(" ");
    if(datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>0)
      sqlEdita.append(datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>=0?
            "\tAND DESCRIPCIONARTICULO = '"+escaparComillas(datosTO.getDescripcionarticulo())+"' ":"");
    if(datosTO.getUnidadmedida()!=null && datosTO.getUnidadmedida().trim().length()>0)
      sqlEdita.append("\tAND UNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(" ");
    if(datosTO.getClasificacioncompra()!=null
        && datosTO.getClasificacioncompra().trim().length()>0)
      sqlEdita.append("\tAND CLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(" ");
    // Plan and specification are skipped when blank or the text null, since such values were
    // stored as NULL.
    if(datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>0 
        && !datosTO.getCodigodeplano().equalsIgnoreCase("null")){
      sqlEdita.append(datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>=0?
            "\tAND CODIGODEPLANO = "+datosTO.getCodigodeplano()+" ":"");
    }
    if(datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>0 
        && !datosTO.getCodigoespecificaciontecnica().equalsIgnoreCase("null")){
      sqlEdita.append(datosTO.getCodigoespecificaciontecnica()!=null && 
            datosTO.getCodigoespecificaciontecnica().trim().length()>=0?
            "\tAND CODIGOESPECIFICACIONTECNICA = "+datosTO.getCodigoespecificaciontecnica()+" "
            :"");
    }
    if(datosTO.getTipoplancuentas()!=null && datosTO.getTipoplancuentas().trim().length()>0)
      sqlEdita.append(datosTO.getTipoplancuentas()!=null && datosTO.getTipoplancuentas().trim().length()>=0?
            "\tAND TIPOPLANCUENTAS = '"+datosTO.getTipoplancuentas()+"' ":"");
    if(datosTO.getCuentacontable()!=null && datosTO.getCuentacontable().trim().length()>0)
      sqlEdita.append(datosTO.getCuentacontable()!=null && datosTO.getCuentacontable().trim().length()>=0?
            "\tAND CUENTACONTABLE = '"+datosTO.getCuentacontable()+"' ":"");
    if(datosTO.getIdcuentacontable()!=null && datosTO.getIdcuentacontable().trim().length()>0)
      sqlEdita.append("\tAND IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(" ");
    if(datosTO.getCantidadsolicitada()!=null && datosTO.getCantidadsolicitada().trim().length()>0)
      sqlEdita.append("\tAND CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(" ");
    if(datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>0)
      sqlEdita.append("\tAND ESTADO = '").append(datosTO.getEstado()).append("' ");
    if(datosTO.getAprobargerente()!=null && datosTO.getAprobargerente().trim().length()>0)
      sqlEdita.append("\tAND APROBARGERENTE = '").append(datosTO.getAprobargerente()).append("' ");
    if(datosTO.getRequierecotizacion()!=null && datosTO.getRequierecotizacion().trim().length()>0)
      sqlEdita.append("\tAND REQUIERECOTIZACION = '").append(datosTO.getRequierecotizacion()).append("' ");
    // Limits the match to rows entered by this instance's user.
    sqlEdita.append("\tAND USRINGRESA = '").append(this.currentUser).append("' ");

    try{
      ResultSet rs = this.ds.dbAS.select(sqlEdita.toString());
      if(rs!=null){
        if(rs.next()){
          item = rs.getString(1);
        }
      }
      // The statement is taken before cerrarRs so it can be closed afterwards; a failure closing
      // it is ignored.
      stmt = rs.getStatement();
      this.ds.dbAS.cerrarRs(rs);
      try{
        stmt.close();
      }
      catch(Exception ex){
        ;
      }
    }
    catch(SQLException exc){
      // SQL errors reach insertarDetalle, which prints them and keeps the item it already had; any
      // other exception is printed here and 0 is returned.
      throw exc;
    }
    catch(Exception exc){
      exc.printStackTrace();
    }
    return item;
  }
 
 /*
  * Metodo para obtener el numero de la cotización asociada a un item
  * de una solicitud de pedido
  */
  public String numCotizaFromSpe(String numSpe, String item) throws SQLException{
    // Returns the NUMEROCOTIZACION linked to a request and item, or an empty string. Every row is
    // read and the last one kept, so when several quotations exist, the one the database lists
    // last is returned; editarDetalle only checks whether the result is empty.
    String numCotiza = "";
    ResultSet rs = null;

    String sqlNumCotiza = "select "+
        "\tNUMEROCOTIZACION "+
        "from "+
        "\t"+DesarrolloConsultas.tablas.get("CMPFCOTIZA")+
        ".CMPFCOTIZA "+
        "where "+
        "\tNUMEROSOLICITUD = "+numSpe+" "+
        "\tand item = "+item;
    rs  = this.ds.dbAS.select(sqlNumCotiza);
    
    if (rs != null)
      while(rs.next()){
        numCotiza = rs.getString(1);
      }
    Statement stmt = null;
    // The statement is fetched from the result set so it can be closed after cerrarRs; errors
    // closing it are ignored.
    stmt = rs.getStatement();
    this.ds.dbAS.cerrarRs(rs);
    try{
      stmt.close();
    }
    catch(Exception e){
      ;
    }
    
    return numCotiza;
  }
}
