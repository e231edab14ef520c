/*
 * Builds and runs SQL for two related master tables, machine types (GEPFTIPOMA) and machines
 * (GEPFMAQUIN), each with an insert, a field-by-field update and a logical delete that sets ESTADO
 * to 'RET'. Listing queries are fixed strings in static fields that callers extend with their own
 * conditions; the machine listing joins each machine to its type and section. getTipoMaquinas and
 * loadTipoMaquinas run the type query with a SearchCriteria appended and map rows onto
 * TiposMaquinasYMaquinasTO beans with the Commons DbUtils BeanProcessor. One instance is shared
 * through a static field, and values go through literal or numero before being spliced in.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.SearchCriteria.Operador;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsTiposMaquinasYMaquinas {
  /**
   * Evaluated once when the class loads, so the qualifier looked up in DesarrolloConsultas.tablas
   * is fixed from then on; the trailing WHERE 1 = 1 lets callers append conditions that begin with
   * AND.
   */
  private static String SQL_CONSULTA_TipoMaquina = new StringBuffer("SELECT ")
					  .append(" ID, ")
					  .append(" CODIGO AS CODIGO, ")					   
					  .append(" DESCRIPCION, ")
					  .append(" ESTADO, ")
					  .append(" OBSERVACIONES, ")
					  .append(" USRINGRESA ")
					  .append(" from ")
					  .append(DesarrolloConsultas.tablas.get("GEPFTIPOMA"))
					  .append(".GEPFTIPOMA")
					  .append("  WHERE  1 = 1 ").toString();
  
  private static DlloConsTiposMaquinasYMaquinas dlloConsTipoMaquina = null;
  public DesarrolloConsultas ds = null;
  /**
   * Copied from VentanaLogueo.usuario when the single instance is built, and used afterwards for
   * every audit column this class writes.
   */
  private String currentUser = VentanaLogueo.usuario;		


  /**
   * Private so instances come only from getInstance; it also stores itself in the shared static
   * field.
   */
  private DlloConsTiposMaquinasYMaquinas() {
    ds = DesarrolloConsultas.getInstance();
    dlloConsTipoMaquina = this;
  }
  
  public static DlloConsTiposMaquinasYMaquinas getInstance() {
    if (dlloConsTipoMaquina == null) {
      dlloConsTipoMaquina = new DlloConsTiposMaquinasYMaquinas();
    }
    return dlloConsTipoMaquina;
  }

  /**
   * Every column is written, with ESTADO always 'ACT' whatever estado holds. A null text argument
   * comes back from literal as null, and StringBuffer writes it as the four letters null, so it is
   * stored as the quoted text 'null' rather than SQL NULL.
   */
  public void inserta(String codigoTipoMaquina, String descripcion,	String observaciones, String estado) throws SQLException {
    
		String sqlInserta  =  new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("GEPFTIPOMA"))
		.append(".GEPFTIPOMA ( ")
		.append( " CODIGO, ")
		.append( " DESCRIPCION, ")
		.append( " OBSERVACIONES, ")
		.append( " ESTADO, ")
		.append( "	USRINGRESA, ")
		.append( "	FECINGRESA ) ")
		.append( " values ( ")
		.append( " '")
		.append( literal(codigoTipoMaquina))
		.append("', ")
		.append( " '")
		.append( literal(descripcion))
		.append( "', ")
		.append( " '")
		.append( literal(observaciones))
		.append( "', ")
		.append( " '")
		.append( "ACT")
		.append( "', ")
		.append( " '")
		.append( literal(currentUser))
		.append( "', ")
		.append( " CURRENT_TIMESTAMP)")
		.toString();
    
		ds.dbAS.insert(sqlInserta);
  }
  
  
  /**
   * Blank code, description and estado are left out of the SET list, while observations are
   * written whenever non-null, so an empty string clears them. The always-present USREDITA and
   * FECEDITA close the list and absorb the trailing comma of the last optional assignment.
   */
  public void editar(String id, String codigoTipoMaquina, String descripcion, String observaciones, String estado) throws SQLException {
		String sqlEdita  =  new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA ")
		.append(" set ")
		.append( codigoTipoMaquina != null && codigoTipoMaquina.trim().length() > 0   ?   new StringBuffer("	CODIGO = '").append(literal(codigoTipoMaquina)).append("', ").toString() : "")
		.append( descripcion != null && descripcion.trim().length() > 0   ?  new StringBuffer("	DESCRIPCION = '").append(literal(descripcion)).append("', ").toString() : "")
		.append( observaciones != null ?  new StringBuffer("	OBSERVACIONES = '").append(literal(observaciones)).append("', ").toString() : "")
		.append( estado != null && estado.trim().length() > 0   ?  new StringBuffer("	ESTADO = '").append(literal(estado)).append("', ").toString()  : "")
		.append( "	USREDITA = '").append(literal(currentUser)).append("', ")
		.append( "	FECEDITA = CURRENT_TIMESTAMP ")
		.append( " where  ")
		.append("	ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEdita);
  }
  
  /**
   * Logical delete: the type row is kept with ESTADO 'RET' and the editing user and time recorded.
   */
  public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica  =  new StringBuffer("update ")
		.append( DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA ")
		.append( " set ESTADO = ")
		.append( "'")        
		.append( "RET")
		.append( "'")
		.append( ",	USREDITA = '")
		.append( literal(currentUser)).append("' ")
		.append( ",	FECEDITA = CURRENT_TIMESTAMP ")
		.append( " where  ")
		.append( " ID = ")
		.append( numero(id)).toString();
    
		ds.dbAS.update(sqlEliminaLogica);
  }

  public String getSQL_CONSULTA_TipoMaquina() {
    return SQL_CONSULTA_TipoMaquina;
  }

  /**
   * The inner joins drop any machine whose type or section row is missing. The text ends with AND
   * M.IDTIPOMAQUINA = , so the caller must append a type id before running it; for example,
   * appending 7 lists the machines of type 7.
   */
  private static String SQL_CONSULTA_Maquinas =
		   new StringBuffer("SELECT  M.ID AS ID, ")
		  .append(" M.IDTIPOMAQUINA AS IDTIPOMAQUINA, ")
		  .append(" T.CODIGO AS \"CODIGO TIPO MAQUINA\", ")
		  .append(" M.CODIGO AS \"CODIGO MAQUINA\", ")
          .append(" M.IDSECCION AS IDSECCION, ")
          .append(" S.CODIGO AS SECCION, ")
		  .append(" M.DESCRIPCION AS DESCRIPCION, ")
		  .append(" M.ESTADO AS ESTADO, ")
		  .append(" M.OBSERVACIONES AS OBSERVACIONES, ")
		  .append(" M.USRINGRESA AS USRINGRESA ")
		  .append(" from ")
		  .append(DesarrolloConsultas.tablas.get("GEPFMAQUIN"))
		  .append(".GEPFMAQUIN M ")
		  .append(" INNER JOIN ")
		  .append(DesarrolloConsultas.tablas.get("GEPFTIPOMA"))
		  .append(".GEPFTIPOMA T ON M.IDTIPOMAQUINA = T.ID ")
          .append(" INNER JOIN ")
          .append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
		  .append(".GEPFSECTOT S ON M.IDSECCION = S.ID ")
		  .append(" WHERE 1 = 1 ")
		  .append( "AND M.IDTIPOMAQUINA = ").toString();
  /**
   * Values follow the column order IDTIPOMAQUINA, CODIGO, DESCRIPCION, IDSECCION, OBSERVACIONES,
   * ESTADO, so the two lists must change together. Both ids go through numero, so a null id
   * becomes SQL NULL and non-numeric text fails with SQLException before anything is sent; ESTADO
   * is always 'ACT'.
   */
  public void insertaD(String idTipoMaquina, String codigo, String idseccion, String descripcion, String observaciones, String estado) throws SQLException {
    
		String  sqlInserta  =  new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("GEPFMAQUIN"))
		.append(".GEPFMAQUIN ( ")
		.append( " IDTIPOMAQUINA, ")
		.append( " CODIGO, ")
		.append( " DESCRIPCION, ")
        .append( " IDSECCION, ")
		.append( " OBSERVACIONES, ")
		.append( " ESTADO, ")
		.append( "	USRINGRESA, ")
		.append( "	FECINGRESA ) ")
		.append( " values ( ")
        .append("  ")
        .append( numero(idTipoMaquina))
        .append( " , ")
		.append( " '")
		.append( literal(codigo))
		.append("' , ")
		.append( " '")
		.append( literal(descripcion))
        .append("', ")
        .append( " ").append(numero(idseccion)).append(", ")
		.append( " '")
		.append( literal(observaciones))
		.append( "', ")
		.append( " '")
		.append( "ACT")
		.append( "', ")
		.append( " '")
		.append( literal(currentUser))
		.append( "', ")
		.append( " CURRENT_TIMESTAMP)")
		.toString();
		ds.dbAS.insert(sqlInserta);
  }
  /**
   * Follows the same rules as editar, plus: blank ids are skipped, ids are checked by numero, and
   * the description is upper-cased before quoting, so bomba 2 is stored as BOMBA 2.
   */
  public void editarD(String idMaquina, String idTipoMaquina, String codigo, String idseccion, String descripcion, String observaciones, String estado) throws SQLException {
		String sqlEdita  =  new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN ")
		.append(" set ")
		.append( idTipoMaquina != null && idTipoMaquina.trim().length() > 0   ?  new StringBuffer("	IDTIPOMAQUINA = ").append(numero(idTipoMaquina)).append(", ").toString() : "")
		.append( codigo != null && codigo.trim().length() > 0   ?  new StringBuffer("	CODIGO =  '").append(literal(codigo)).append("' , ").toString() : "")
		.append( descripcion != null && descripcion.trim().length() > 0   ?  new StringBuffer("	DESCRIPCION = '").append(literal(descripcion.toUpperCase())).append("', ").toString() : "")
        .append( idseccion != null && idseccion.trim().length() > 0   ?  new StringBuffer("	IDSECCION = ").append(numero(idseccion)).append(", ").toString() : "")
		.append( observaciones != null ?  new StringBuffer("	OBSERVACIONES = '").append(literal(observaciones)).append("', ").toString() : " ")
		.append( estado != null && estado.trim().length() > 0   ?  new StringBuffer("	ESTADO = '").append(literal(estado)).append("', ").toString()  : "")
		.append( "	USREDITA = '").append(literal(currentUser)).append("', ")
		.append( "	FECEDITA = CURRENT_TIMESTAMP ")
		.append( " where  ")
		.append("	ID = ").append(numero(idMaquina)).toString();
		ds.dbAS.update(sqlEdita);
  }
  
  /**
   * Marks a machine 'RET'; getSqlMaquinas then no longer lists it, since it keeps only 'ACT' rows.
   */
  public void eliminarD(String id) throws SQLException {
		String sqlEliminaLogica  =  new StringBuffer("update ")
		.append( DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN ")
		.append( " set ESTADO = ")
		.append( "'")        
		.append( "RET")
		.append( "'")
		.append( ",	USREDITA = '")
		.append( literal(currentUser)).append("' ")
		.append( ",	FECEDITA = CURRENT_TIMESTAMP ")
		.append( " where  ")
		.append( " ID = ")
		.append( numero(id)).toString();

		ds.dbAS.update(sqlEliminaLogica);
  }

  /**
   * Doubles single quotes for use inside a quoted SQL literal, e.g. it's becomes it''s; null stays
   * null.
   */
  private static String literal(String valor) {
    return valor == null ? null : valor.replace("'", "''");
  }

  /**
   * Trims the value, parses it with BigDecimal and returns plain notation (" 5 " gives 5, "2.50"
   * stays 2.50); null gives the keyword null, and unparsable text throws SQLException.
   */
  private static String numero(Object valor) throws SQLException {
    if (valor == null) {
      return "null";
    }
    try {
      return new BigDecimal(valor.toString().trim()).toPlainString();
    } catch (NumberFormatException e) {
      throw new SQLException("Valor numerico no valido");
    }
  }
  
  public String getSQL_CONSULTA_Maquinas() {
    return SQL_CONSULTA_Maquinas;
  }
  
  
  public String[][] matrizConsulta(String sql)
  throws SQLException {
    return ds.matrizConsulta(sql);
  }
  
  
  public DesarrolloConsultas getDsppal() {
    return ds;
  }

  
  /**
   * Lists the id, code and description of machines whose ESTADO is 'ACT'.
   */
  public String getSqlMaquinas() {
      String sql =  new StringBuffer("SELECT ID,CODIGO,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("GEPFMAQUIN")).append(".GEPFMAQUIN " ).append(" WHERE ESTADO = '").append("ACT").append("'").toString();
      return sql;
  }

  
  
  // Bean class used by BeanProcessor, resolved lazily on first use
  static Class classTiposMaquinasYMaquinasTO;
  /**
   * Returns the first matching row as a bean, or null when select yields no ResultSet or no row;
   * any further rows are ignored.
   */
  public TiposMaquinasYMaquinasTO getTipoMaquinas(SearchCriteria sc) throws SQLException {
    // Whatever sc renders is appended directly after WHERE 1 = 1 of the type query.
    ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_TipoMaquina.toString()).append(sc.toString()).toString());
    TiposMaquinasYMaquinasTO dTO = null;

    if (rs != null) {
      if (rs.next()) {
        BeanProcessor bp = new BeanProcessor();

        // Reuses the bean class cached in the static field and loads it by name only on the first
        // call; a missing class is rethrown as NoClassDefFoundError.
        Class c = classTiposMaquinasYMaquinasTO;
        if (c == null) {
          try {
            c = Class.forName("co.com.belnobex.mineros.ordenestrabajo.maestros.TiposMaquinasYMaquinasTO");
          } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
          }
          classTiposMaquinasYMaquinasTO = c;
        }
        // BeanProcessor matches result columns to bean properties by name, so the type query's
        // column aliases decide which properties are filled.
        dTO = (TiposMaquinasYMaquinasTO) bp.toBean(rs, c);
      }
      ds.dbAS.cerrarRs(rs);
    }
    return dTO;
  }
  
  
  /**
   * Uses the same query and class lookup as getTipoMaquinas but maps every row; returns an empty
   * list when select yields no ResultSet.
   */
  public Collection loadTipoMaquinas(SearchCriteria sc) throws SQLException{
    // Appending sc as an object uses its toString, so the SQL is the same as in getTipoMaquinas.
    ResultSet rs = this.ds.dbAS.select(new StringBuffer(SQL_CONSULTA_TipoMaquina.toString()).append(sc).toString());
    Collection datos = new ArrayList(0);
    if (rs != null) {
      BeanProcessor bp = new BeanProcessor();
      Class c = classTiposMaquinasYMaquinasTO;
      if (c == null) {
        try {
          c = Class.forName("co.com.belnobex.mineros.ordenestrabajo.maestros.TiposMaquinasYMaquinasTO");
        } catch (ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        classTiposMaquinasYMaquinasTO = c;
      }
      datos = bp.toBeanList(rs, c);
      this.ds.dbAS.cerrarRs(rs);
    }
    return datos;
  }
  
  
  /**
   * Wraps the id in a SearchCriteria with an equality test on ID and returns the single matching
   * type, or null.
   */
  public TiposMaquinasYMaquinasTO getByPrimaryKey(int id) throws SQLException{
    SearchCriteria sc = new SearchCriteria();
    sc.and ("ID", Operador.IGUAL, id);
    return getTipoMaquinas(sc);
  }
  

  /**
   * Lists the sections in GEPFSECTOT whose ESTADO is anything other than 'RET'.
   */
  public String getSQLIdseccion() {
	    StringBuffer sql = new StringBuffer("SELECT ID, CODIGO, DESCRIPCION ");
	    sql.append(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT");
	    sql.append(" WHERE ESTADO NOT LIKE '").append("RET").append("'");
	    return sql.toString();
  }
}
