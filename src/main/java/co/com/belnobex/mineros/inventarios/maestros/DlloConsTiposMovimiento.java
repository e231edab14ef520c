/*
 * Maintains movement types in INPFTMOVIM, each tied to an account in COPFCTACON and optionally to
 * a cost center in COPFCENCOS, and supplies the lookup queries around them. Callers get one shared
 * instance from getInstance. It builds insert, update and logical-delete SQL as text, stamps the
 * logged-in user and runs it through DesarrolloConsultas. Reads go two ways: fixed SQL strings
 * handed out for matrizConsulta, and getTipoMovimiento, which appends SearchCriteria text to a
 * base join and maps the first row to a TipoMovimientoTO. All static SQL takes its table prefixes
 * from DesarrolloConsultas.tablas when the class loads.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.descriptor.AgrupacionesDescriptor;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsTiposMovimiento
{
public static StringBuffer SQL_CONSULTACUENTACONTABLE = null;
private static StringBuffer SQL_CONSULTA_BASICA = null;
static{
    // Runs at class load, so tablas must already hold the COPFCTACON and INPFTMOVIM entries.
    SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT ");
    SQL_CONSULTACUENTACONTABLE.append(" ID, ");
    SQL_CONSULTACUENTACONTABLE.append(" CUENTACONTABLE \"CUENTA CONTABLE\", ");
    SQL_CONSULTACUENTACONTABLE.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
    SQL_CONSULTACUENTACONTABLE.append(" FROM ");
    SQL_CONSULTACUENTACONTABLE.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
    SQL_CONSULTACUENTACONTABLE.append(".COPFCTACON ");
    
    SQL_CONSULTA_BASICA = new StringBuffer("SELECT ");
    SQL_CONSULTA_BASICA.append(" A.ID, ");
    SQL_CONSULTA_BASICA.append(" A.CODTIPOMOVIMIENTO, ");
    SQL_CONSULTA_BASICA.append(" A.DESCRIPCION, ");
    SQL_CONSULTA_BASICA.append(" A.OBSERVACIONES, ");
    SQL_CONSULTA_BASICA.append(" A.AGRUPACION, ");
    SQL_CONSULTA_BASICA.append(" A.CLASETIPOMOVTO, ");
    SQL_CONSULTA_BASICA.append(" A.ESTADO, ");
    SQL_CONSULTA_BASICA.append(" A.CENTROCOSTOS, ");
    SQL_CONSULTA_BASICA.append(" A.CONSUMO, ");
    SQL_CONSULTA_BASICA.append(" A.IDCUENTACONTABLE, ");
    SQL_CONSULTA_BASICA.append(" A.USRINGRESA, ");
    SQL_CONSULTA_BASICA.append(" B.TIPOPLANCUENTAS, ");
    SQL_CONSULTA_BASICA.append(" B.CUENTACONTABLE ");
    SQL_CONSULTA_BASICA.append(" FROM ");
    SQL_CONSULTA_BASICA.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
    SQL_CONSULTA_BASICA.append(".INPFTMOVIM A ");
    SQL_CONSULTA_BASICA.append(" INNER JOIN ");
    SQL_CONSULTA_BASICA.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
    SQL_CONSULTA_BASICA.append(".COPFCTACON B ");
    SQL_CONSULTA_BASICA.append(" ON ");
    SQL_CONSULTA_BASICA.append(" A.IDCUENTACONTABLE = B.ID ");
    // WHERE 1 = 1 lets getTipoMovimiento append criteria text directly after it.
    SQL_CONSULTA_BASICA.append(" WHERE 1 = 1 ");
    
}
/**
 * The left join keeps movement types with no matching cost center, whose CENTROCOSTOS column,
 * taken from B's description, is then null. The inner join drops any row whose IDCUENTACONTABLE
 * has no account. The string ends inside that join's ON clause, so appended conditions extend the
 * join condition rather than a WHERE.
 */
private static String SQL_CONSULTA_TiposMovimiento = new StringBuffer("SELECT  A.ID,  A.CODTIPOMOVIMIENTO AS \"TIPO MOVTO\",  A.DESCRIPCION AS \"DESCRIPCION\",  A.AGRUPACION AS AGRUPACION,  A.CLASETIPOMOVTO AS \"CLASETIPOMOVTO\",  A.IDCUENTACONTABLE AS IDCUENTACONTABLE,  C.TIPOPLANCUENTAS AS \"TIPO PLAN\",  C.CUENTACONTABLE AS \"CTA. CONTABLE\",  B.DESCRIPCION AS CENTROCOSTOS,  A.CENTROCOSTOS AS \"C.COSTOS\",  A.OBSERVACIONES AS \"OBSERV.\",  A.CONSUMO AS CONS,  A.ESTADO AS ESTADO,  A.TIPOCOMPROBANTE AS \"TIPO COMPROBANTE\",  A.NUMEROCOMPROBANTE AS \"NUMERO COMPROBANTE\",  A.USRINGRESA  from ").append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM  A ").append(" left JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS  B ").append(" ON ").append(" A.CENTROCOSTOS = B.ID ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON	C ").append(" ON ").append( " A.IDCUENTACONTABLE = C.ID ").append(" AND ").append(" 1 = 1 ").toString();
private static DlloConsTiposMovimiento dlloConsTiposMovimiento = null;
public DesarrolloConsultas ds = null;
 /**
  * Captured when the single instance is created, so all later writes carry that same user name.
  */
 private String currentUser = VentanaLogueo.usuario;
 
private DlloConsTiposMovimiento()
{
 ds = DesarrolloConsultas.getInstance();
 dlloConsTiposMovimiento = this;
}

public static DlloConsTiposMovimiento getInstance()
{
 if(dlloConsTiposMovimiento == null) dlloConsTiposMovimiento = new DlloConsTiposMovimiento();
 return dlloConsTiposMovimiento;
}

// Duplica las comillas simples para que el valor no rompa el literal SQL
private static String escaparComillas(String valor)
{
 return valor == null ? null : valor.replaceAll("'", "''");
}

 public void inserta(String codigoTipoMovimiento 
     , String agrupacion 
     , String claseTipoMovimiento 
     , String idCuentaContable 
     , String centroCostos 
     , String descripcion 
     , String observaciones 
     , String consumo 
     , String estado 
     , String tipoComprobante 
     , String numeroComprobante ) throws SQLException
 {
    // The column and its value are added together only for a non-blank cost center, which keeps
    // both lists aligned. For "  " CENTROCOSTOS is left out and the database default applies,
    // while "12" adds CENTROCOSTOS with the bare value 12.
    boolean insertarCentroCosto = false;
    if(centroCostos != null && centroCostos.trim().length() > 0){
        insertarCentroCosto = true;
    }
// Text fields are quoted and escaped, and a null one is stored as the quoted word null.
// idCuentaContable, centroCostos, tipoComprobante and numeroComprobante go in unquoted, so they
// must be numeric literals, and a null tipoComprobante or numeroComprobante becomes SQL NULL.
String sqlInserta =    new StringBuffer( "insert into " )
.append( DesarrolloConsultas.tablas.get("INPFTMOVIM" )) .append( ".INPFTMOVIM ( ")     .append( " CODTIPOMOVIMIENTO, ")     .append( " AGRUPACION, ")     .append( " CLASETIPOMOVTO, ")     .append( " IDCUENTACONTABLE, ")    .append( insertarCentroCosto ? "	CENTROCOSTOS, " : "")     .append( " DESCRIPCION, ")     .append( " OBSERVACIONES, ")     .append( " CONSUMO, ")     .append( " ESTADO, ")     .append( " TIPOCOMPROBANTE, ")     .append( " NUMEROCOMPROBANTE, ").append( "	USRINGRESA, ").append( "	FECINGRESA ) ") .append( " values ( ")     .append( " '").append(escaparComillas(codigoTipoMovimiento)).append("', ")     .append( " '").append(escaparComillas(agrupacion)).append("', ")     .append( " '").append(escaparComillas(claseTipoMovimiento)).append("', ").append( "  ").append(idCuentaContable).append( " , ")    .append(  " ").append(insertarCentroCosto? centroCostos +  ", " : "").append(  " '").append(escaparComillas(descripcion)).append("', ")     .append( " '").append(escaparComillas(observaciones)).append("', ")     .append( " '").append(escaparComillas(consumo)).append("', ")     .append( " '").append(escaparComillas(estado)).append("', ").append( " ").append(tipoComprobante).append(", ").append( " ").append(numeroComprobante).append(", ").append( " '").append(currentUser).append("', ")     .append( " CURRENT_TIMESTAMP)").toString();
ds.dbAS.insert( sqlInserta );
}
 public void editar(String id, String codigoTipoMovimiento 
        , String agrupacion 
        , String claseTipoMovimiento 
        , String idCuentaContable 
        , String centroCostos 
        , String descripcion 
        , String observaciones 
        , String consumo 
        , String estado 
        , String tipoComprobante 
        , String numeroComprobante ) throws SQLException
 {
// A blank argument adds nothing to the set list and keeps the stored value, while observaciones is
// written whenever it is non-null, even when empty. Numeric fields go in unquoted. The fixed
// USREDITA and FECEDITA entries close the list, so every optional piece may end with a comma. For
// id "3" with only estado "ACT", the result is set ESTADO = 'ACT', USREDITA = '...', FECEDITA =
// CURRENT_TIMESTAMP where ID = 3.
String sqlEdita = new StringBuffer( "update " ).append(  DesarrolloConsultas.tablas.get("INPFTMOVIM" )).append( ".INPFTMOVIM ")
    .append( " set " ).append(  codigoTipoMovimiento != null && codigoTipoMovimiento.trim().length() > 0 ?  new StringBuffer( "	CODTIPOMOVIMIENTO = ").append( "'").append(escaparComillas(codigoTipoMovimiento)).append("', ").toString(): "").append(  agrupacion != null && agrupacion.trim().length() > 0 ?  new StringBuffer( "	AGRUPACION = ").append( "'").append(escaparComillas(agrupacion)).append("', ").toString(): "").append(  claseTipoMovimiento != null && claseTipoMovimiento.trim().length() > 0 ?  "": "").append(  idCuentaContable != null && idCuentaContable.trim().length() > 0 ?  new StringBuffer( "	IDCUENTACONTABLE = ").append( " ").append(idCuentaContable).append( " , ").toString(): "").append(  centroCostos != null && centroCostos.trim().length() > 0 ?  new StringBuffer( "	CENTROCOSTOS = ").append( "").append(centroCostos).append( ", ").toString(): "").append(  descripcion != null && descripcion.trim().length() > 0 ?  new StringBuffer( "	DESCRIPCION = ").append( "'").append(escaparComillas(descripcion)).append("', ").toString(): "").append(  observaciones != null && observaciones.trim().length() >= 0 ?  new StringBuffer( "	OBSERVACIONES = ").append( "'").append(escaparComillas(observaciones)).append("', ").toString(): "").append(  consumo != null && consumo.trim().length() > 0 ?  new StringBuffer( "	CONSUMO = ").append( "'").append(escaparComillas(consumo)).append("', ").toString(): "").append(  estado != null && estado.trim().length() > 0 ?  new StringBuffer( "	ESTADO = ").append( "'").append(escaparComillas(estado)).append("', ").toString(): "").append(  tipoComprobante != null && tipoComprobante.trim().length() > 0 ?  new StringBuffer( "	TIPOCOMPROBANTE = ").append(tipoComprobante).append( ", ").toString(): "").append(  numeroComprobante != null && numeroComprobante.trim().length() > 0 ?  new StringBuffer( "	NUMEROCOMPROBANTE = ").append(numeroComprobante).append( ", ").toString(): "").append( "	USREDITA = ").append( "'").append(currentUser).append("', ").append( "	FECEDITA = CURRENT_TIMESTAMP ")
    .append( " where  ").append( "	ID = ").append(id).toString();
ds.dbAS.update( sqlEdita );
}
public void eliminar(String id) throws SQLException
 {
// Logical delete: the row stays with ESTADO set to RET, the same marker the cost-center and
// account lookups below filter out of their own tables.
String sqlEliminaLogica = new StringBuffer( "update " ).append(  DesarrolloConsultas.tablas.get("INPFTMOVIM" )).append( ".INPFTMOVIM ")
    .append( " set ESTADO = " ).append(  "'" ).append(  "RET" ).append(  "'" )
    .append( " where  ").append( " ID = ").append(id).toString();
ds.dbAS.update( sqlEliminaLogica );
}
public String getSQL_CONSULTA_TiposMovimiento()
{
 return SQL_CONSULTA_TiposMovimiento;
}

public String[][] matrizConsulta(String sql) throws SQLException
{
  return ds.matrizConsulta(sql);
}

public DesarrolloConsultas getDsppal(){
    return ds;
}


public String[][] getAgrupaciones(){
    return AgrupacionesDescriptor.to2DArray();
}

public String getSqlCuentasContables(String tipoPlanCta){
    // Only the plan type is escaped and quoted; plan A gives ... WHERE TIPLMC = 'A', and a null
    // plan becomes 'null'.
    String sql = new StringBuffer("select TIPLMC, CUENMC, NOLAAD from ").append(DesarrolloConsultas.tablas.get("GLM03" )).append(".GLM03 ").append( " WHERE ").append( " TIPLMC = ").append( "'").append(escaparComillas(tipoPlanCta)).append( "'").toString();
    return sql;
}

public String getSqlTipoPlanCuentasContables(){
    // DISTINCT returns each plan type once, repeated in three columns so the rows match the ID,
    // code and description shape of the cost-center and account queries.
    String sql = new StringBuffer("select DISTINCT 	TIPLMC AS ID, 	TIPLMC AS \"TIPO.PLAN.CUENTA\",  TIPLMC AS DESCRIPCION from ").append(DesarrolloConsultas.tablas.get("GLM03" )).append(".GLM03").toString(); 
    return sql;
}

public String getSqlCentrosCostos(){
    // With no wildcard, NOT LIKE 'RET' drops exactly the RET rows; rows with a NULL ESTADO are
    // dropped too, because the comparison is unknown for them.
    String sql = new StringBuffer("SELECT ID,CODCENCOSTOS,DESCRIPCION FROM ").append(DesarrolloConsultas.tablas.get("COPFCENCOS" )).append(".COPFCENCOS WHERE ESTADO NOT LIKE ").append( "'").append("RET").append( "'").toString();
    return sql;
}

public String getSqlCuentasContablesInventario(){
    String sql = new StringBuffer("SELECT ID, CUENTACONTABLE AS CUENTA,DESCRIPCION FROM ").append(DesarrolloConsultas.tablas.get("COPFCTACON" )).append(".COPFCTACON WHERE ESTADO NOT LIKE ").append( "'").append("RET").append( "'").toString();
    return sql;
}

public TipoMovimientoTO getTipoMovimiento(SearchCriteria sc) throws SQLException
{
  // Appends to a new buffer copied from SQL_CONSULTA_BASICA, so the shared static buffer stays the
  // same across calls.
  ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_BASICA.toString()).append(sc.getQuery()).toString()); 
  TipoMovimientoTO dTO = null;
  if(rs != null){
      // Only the first row is mapped; null is returned when there is no row or select returned
      // null.
      if(rs.next()){
          BeanProcessor bp = new BeanProcessor();
          
          // BeanProcessor matches column labels to TipoMovimientoTO property names, so the
          // unaliased columns of SQL_CONSULTA_BASICA are the names that must match.
          dTO = bp.toBean(rs, TipoMovimientoTO.class);
      }
      ds.dbAS.cerrarRs(rs);
  }
  
  return dTO;
}

public TipoMovimientoTO getByPrimaryKey(int id) throws SQLException{
    SearchCriteria sc = new SearchCriteria();
    // Qualified with alias A because the joined account table B also has an ID column.
    sc.and("A.ID", SearchCriteria.Operador.IGUAL, id);
    return getTipoMovimiento(sc);
}

/**
 * Looks up the system parameter keyed by the second element of CONTAB_TIPOPLANCUENTA; the result
 * is null when the parameter is absent or the lookup throws, and in that case the exception is
 * only printed.
 */
public String getTipoPlanCuenta(){
    ParametroSistemaTO psTO = null;
    String tipoPlanCuenta = null;
    try {
        psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
        if(psTO != null){
        tipoPlanCuenta = psTO.getTipoPlanCuentas();
    }
        return tipoPlanCuenta;
    }
    catch (SQLException e) {
        e.printStackTrace();
        return tipoPlanCuenta;
    }       
       
}

public TipoMovimientoTO getByUniqueKey(String codTipo, String codAgrupacion) throws SQLException{
    SearchCriteria sc = new SearchCriteria();
    // Both codes use the LIKE operator, and only the first matching row comes back.
    sc.and("A.CODTIPOMOVIMIENTO", SearchCriteria.Operador.LIKE, codTipo);
    sc.and("A.AGRUPACION", SearchCriteria.Operador.LIKE, codAgrupacion);
    return getTipoMovimiento(sc);
}

/**
 * Lists every account in COPFCTACON with no filter, unlike getSqlCuentasContablesInventario, which
 * drops RET rows.
 */
public String getSQL_CONSULTA_CuentaContable() {
    return SQL_CONSULTACUENTACONTABLE.toString();
}

}
