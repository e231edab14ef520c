/*
 * Stores and lists material types in the INPFTIPMAT table through the shared DesarrolloConsultas
 * instance. Callers get the one instance from getInstance. inserta adds a row stamped with the
 * current user, editar rewrites only the fields it is given, and eliminar marks a row RET instead
 * of deleting it. The listing query and matrizConsulta serve reads. Text values are quoted with
 * single quotes doubled, while the row id goes in unquoted.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsTipoMaterial
{
/**
 * Built once when the class loads, so DesarrolloConsultas.tablas must already map INPFTIPMAT by
 * then; the trailing where 1 = 1 lets callers append and-conditions directly.
 */
private static String SQL_CONSULTA_TipoMaterial = new StringBuffer("SELECT  ID,  CODTIPOMATERIAL,  DESCRIPCION,  OBSERVACIONES,  ESTADO,  USRINGRESA  from ").append(DesarrolloConsultas.tablas.get("INPFTIPMAT")).append(".INPFTIPMAT  ").append(" where ").append(" 1 = 1").toString();
private static DlloConsTipoMaterial dlloConsTipoMaterial = null;
public DesarrolloConsultas ds = null;
 /**
  * Read once, when the single instance is built, so every later insert and edit carries the user
  * logged in at that moment.
  */
 private String currentUser = VentanaLogueo.usuario;
 
private DlloConsTipoMaterial()
{
 ds = DesarrolloConsultas.getInstance();
 dlloConsTipoMaterial = this;
}

public static DlloConsTipoMaterial getInstance()
{
 if(dlloConsTipoMaterial == null) dlloConsTipoMaterial = new DlloConsTipoMaterial();
 return dlloConsTipoMaterial;
}

// Duplica las comillas simples para que el valor no rompa el literal SQL
private static String escaparComillas(String valor)
{
 // A single quote has no special meaning to replaceAll's regex, so d'x simply becomes d''x; null
 // comes back null, and StringBuffer then appends it as the quoted word null.
 return valor == null ? null : valor.replaceAll("'", "''");
}

 public void inserta(String codigoTipoMaterial , String descripcion , String observaciones , String estado ) throws SQLException
 {
String sqlInserta =    new StringBuffer( "insert into " )
.append( DesarrolloConsultas.tablas.get("INPFTIPMAT" )) .append( ".INPFTIPMAT ( ")     .append( " CODTIPOMATERIAL, ")     .append( " DESCRIPCION, ")     .append( " OBSERVACIONES, ")     .append( " ESTADO, ").append( "	USRINGRESA, ").append( "	FECINGRESA ) ") .append( " values ( ")     .append( " '").append(escaparComillas(codigoTipoMaterial)).append("', ")     .append( " '").append(escaparComillas(descripcion)).append("', ")     .append( " '").append(escaparComillas(observaciones)).append("', ")     .append( " '").append(escaparComillas(estado)).append("', ").append( " '").append(currentUser).append("', ")     .append( " CURRENT_TIMESTAMP)").toString();
ds.dbAS.insert( sqlInserta );
}
 public void editar(String id, String codigoTipoMaterial , String descripcion , String observaciones , String estado ) throws SQLException
 {
// A blank code, description or state adds nothing and keeps the stored value, while observaciones
// is written whenever it is non-null, even when empty. USREDITA and FECEDITA always close the
// list, so each optional piece may end with a comma. For example, editar("7", "", "Arena", null,
// "ACT") yields set DESCRIPCION = 'Arena', ESTADO = 'ACT', USREDITA = '...', FECEDITA =
// CURRENT_TIMESTAMP where ID = 7.
String sqlEdita = new StringBuffer( "update " ).append(  DesarrolloConsultas.tablas.get("INPFTIPMAT" )).append( ".INPFTIPMAT ")
    .append( " set " ).append(  codigoTipoMaterial != null && codigoTipoMaterial.trim().length() > 0 ?  new StringBuffer( "	CODTIPOMATERIAL = ").append( "'").append(escaparComillas(codigoTipoMaterial)).append("', ").toString(): "").append(  descripcion != null && descripcion.trim().length() > 0 ?  new StringBuffer( "	DESCRIPCION = ").append( "'").append(escaparComillas(descripcion)).append("', ").toString(): "").append(  observaciones != null && observaciones.trim().length() >= 0 ?  new StringBuffer( "	OBSERVACIONES = ").append( "'").append(escaparComillas(observaciones)).append("', ").toString(): "").append(  estado != null && estado.trim().length() > 0 ?  new StringBuffer( "	ESTADO = ").append( "'").append(escaparComillas(estado)).append("', ").toString(): "").append( "	USREDITA = ").append( "'").append(currentUser).append("', ").append( "	FECEDITA = CURRENT_TIMESTAMP ")
    .append( " where  ").append( "	ID = ").append(id).toString();
ds.dbAS.update( sqlEdita );
}
public void eliminar(String id) throws SQLException
 {
String sqlEliminaLogica = new StringBuffer( "update " ).append(  DesarrolloConsultas.tablas.get("INPFTIPMAT" )).append( ".INPFTIPMAT ")
    .append( " set ESTADO = " ).append(  "'" ).append(  "RET" ).append(  "'" )
    .append( " where  ").append( " ID = ").append(id).toString();
ds.dbAS.update( sqlEliminaLogica );
}
public String getSQL_CONSULTA_TipoMaterial()
{
 return SQL_CONSULTA_TipoMaterial;
}

public String[][] matrizConsulta(String sql) throws SQLException
{
  return ds.matrizConsulta(sql);
}

public DesarrolloConsultas getDsppal(){
    return ds;
}
}
