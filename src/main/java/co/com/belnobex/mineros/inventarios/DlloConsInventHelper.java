package co.com.belnobex.mineros.inventarios;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.inventarios.inventarios.DlloConsInventario;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: Clase DlloConsInventHelper, con consultas auxiliares de inventarios
 * </p>
 */

public class DlloConsInventHelper {
	/**
	 * This logger is created for DlloConsInventario, so messages from here appear under that
	 * category.
	 */
	private static Logger log = Logger.getLogger(DlloConsInventario.class);

	/**
	 * Método encargado de verificar si existe un proceso activo.
	 * @return boolean
	 * @throws SQLException
	 *     
	 */
	public static boolean hayProcesoActivo() throws SQLException {
		return DlloConsProcesos.hayProcesoActivo();
	}
	
	/**
	 * Método encargado de traer la causal de inventarios identificada por el tipo de causal
	 * @param String tipoCausal
	 * @return String codCausal, "000" si no se encuentra
	 * @throws SQLException
	 */
	public static String getCodCausal(String tipoCausal) throws SQLException {
		String codCausal = "000";
		String verifica = new StringBuffer("select codcausal from ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL")).append(".INPFCAUSAL where tipocausal = '").append(literal(tipoCausal)).append("' and estado = '").append("ACT").append("'").toString(); 
		DesarrolloConsultas ds = DesarrolloConsultas.getInstance();
		ResultSet rs = ds.dbAS.select(verifica);
		if(rs != null){
			if(rs.next()){
				codCausal = rs.getString(1);
			}
			// The result set is closed only when it is non-null.
			ds.dbAS.cerrarRs(rs);
		}
		return codCausal;	
	}
	
	/** 
	 * Trae el registro de inventario de la bodega y el artículo dados; si es
	 * en consignación, filtra también por el proveedor
	 * @param idBodega
	 * @param idArticulo
	 * @param enCosignacion
	 * @param idProveedor
	 * @return InventarioTO
	 * @throws SQLException
	 */
	public static InventarioTO getInventarioCorreccionES(String idBodega, String idArticulo, boolean enCosignacion, String idProveedor) throws SQLException{
		StringBuffer sql = new StringBuffer("SELECT * FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ");
		sql.append(new StringBuffer(" WHERE BODEGA = ").append(Long.parseLong(idBodega.trim())).toString());
		sql.append(new StringBuffer(" AND ARTICULO = ").append(Long.parseLong(idArticulo.trim())).toString());
		if (enCosignacion){
			sql.append(" AND ENCONSIGNA = 'S'");
			sql.append(new StringBuffer(" AND PROVEEDOR = ").append(Long.parseLong(idProveedor.trim())).toString());
		}
		DlloConsInventario dci = DlloConsInventario.getInstance();
		return dci.getInventarioTO(sql.toString());
	}

	
	/**
	  * Carga los datos de un articulo
	  *
	  */
	 public static String[] datosValidaArticulo(String codArticulo)throws SQLException{
	  	 String[] resultado =(String[])null;  		
	  		String sql = new StringBuffer("").
	  		append("select  ").
	  		append("\t\tart.ID, ").
	  		append("\t\tart.CODIGOARTICULO, ").
	  		append("\t\tart.DESCRIPCION, ").
	  		append("\t\tart.UNIDADMEDIDA, ").
	  		append("\t\tart.IDCTACONTABLE, ").
	  		append("\t\tcta.CUENTACONTABLE, ").
	  		append("\t\tcta.TIPOPLANCUENTAS").
	  		append(" from ").
	  		append("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ").
	  		append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON cta on art.IDCTACONTABLE = cta.id ").
	  		append("where ").
	  		append(" art.ID = ").append(Long.parseLong(codArticulo.trim())).
	  		toString();
	  		String[][] artics = DesarrolloConsultas.getInstance().matrizConsulta(sql);
	      	if(	artics!= null	&&	
	      		artics.length>0	&&
	      		artics[0]!= null	&&
	  			artics[0].length>0	&&
	  			artics[0][0]!= null	&& artics[0][0].trim().length()>0){	      		
	      		resultado = artics[0];
	      	}
	      	return resultado;
	  }
	 
	 
	 /**
	  * SQL para las listas de Artículos
	  * @return sentencia SQL
	  */
	 public static String getSqlArticulos(){
		 String sql = new StringBuffer("").
			append("select  ").
			append("\t\tart.ID, ").
			append("\t\tart.CODIGOARTICULO \"CÓDIGO\", ").
			append("\t\tart.DESCRIPCION \"DESCRIPCIÓN\", ").
			append("\t\tart.UNIDADMEDIDA, ").
			append("\t\tart.IDCTACONTABLE, ").		
			
			append("\t\tcta.CUENTACONTABLE \"CTA CONTAB.\", ").
			append("\t\tcta.TIPOPLANCUENTAS \"TPO. PLAN CTAS.\", ").			
			append("\t\tcoalesce(INV.existencias, 0) \"EXISTENCIAS (BAGRE)\" ").
			append("from ").
			append("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ").
			append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON cta on art.IDCTACONTABLE = cta.id ").

			append("\tLEFT JOIN (").
			append("\tselect ").
			append("\t\t\t\tINVE.articulo, ").
			append("\t\t\t\tsum(INVE.existencias) existencias ").
			append("\t\t\tfrom ").
			append("\t\t\t\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVE ").
			append("\t\t\t\t\tinner join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on INVE.BODEGA = bod.ID and bod.CODBODEGA = 1 ").
			append("\t\t\t\tgroup by ").
			append("\t\t\t\t\tINVE.articulo ) INV ON INV.ARTICULO = art.ID ").			
			
			append("where ").
			append("\tart.ESTADO <> '").append("RET").append("' ").
			toString();		
		 return sql;
	 }
	 
	 /**
	  * Carga la lista de las unidades de medidas para los artículos
	  *
	  */
	   public static String getSqlUnidadesMedidas(){
		   String sql = new StringBuffer("").
			append("select  ").
			append("\t\tID, ").
			append("\t\tCODIGOUNIDAD \"CÓDIGO\", ").
			append("\t\tDESCRIPCION \"DESCRIPCIÓN\" ").
			append("from ").
			append("\t").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ").
			append("where ").
			append("\tESTADO <> '").append("RET").append("' ").
			toString();				
		   return sql;
		}
		
	  

	  
	 /**
	  * SQL para las listas de Artículos de la solicitud OT.
	  * Los campos NO.ESPECIFICACIÓN y NO.PLANO se toman de la tabla ESPFESPTEC
	  * @return sentencia SQL
	  */
	  public static String getSqlArticulosParaSolicitudOT(){
		StringBuffer sqlArticulosEspTecPla = new StringBuffer("");
		sqlArticulosEspTecPla.append("");
		sqlArticulosEspTecPla.append("select ");	    
		sqlArticulosEspTecPla.append(" art.ID, ");
		sqlArticulosEspTecPla.append(" art.CODIGOARTICULO \"CÓDIGO\", ");
		sqlArticulosEspTecPla.append(" art.DESCRIPCION \"DESCRIPCIÓN\", ");
		sqlArticulosEspTecPla.append(" esptec.NROESPEC \"NO.ESPECIFICACIÓN\", ");
		sqlArticulosEspTecPla.append(" esptec.IDPLANO \"NO.PLANO\" ");
		sqlArticulosEspTecPla.append(" from ");	    
		sqlArticulosEspTecPla.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ").toString());
		sqlArticulosEspTecPla.append(" LEFT JOIN ");
		sqlArticulosEspTecPla.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC esptec ").toString());
		sqlArticulosEspTecPla.append(" ON ");
		// The retired-state filter is in the WHERE clause, not the LEFT JOIN condition, so
		// retired articles are excluded from the list.
		sqlArticulosEspTecPla.append(" art.ID = esptec.IDARTICULO ");
		sqlArticulosEspTecPla.append(" WHERE art.ESTADO <> 'RET'");
		log.debug(new StringBuffer("sqlArticulosEspTecPla : ").append(sqlArticulosEspTecPla.toString()).toString());	    
		return sqlArticulosEspTecPla.toString();
	}	 
	
	 /**
	  * Busca el artículo en el inventario por bodega, artículo y consignación
	  * usando SearchCriteria
	  * @param idBodega
	  * @param idArticulo
	  * @param enCosignacion
	  * @return InventarioTO
	  * @throws SQLException
	  */
	 public static InventarioTO getInventarioConversionTraslado(String idBodega, String idArticulo, boolean enCosignacion) throws SQLException{
		 DlloConsInventario dci = DlloConsInventario.getInstance();
		 SearchCriteria sc = new SearchCriteria(dci.getSQL_CONSULTA_Inventario());
		 sc.and("BODEGA", SearchCriteria.Operador.IGUAL, Integer.parseInt(idBodega));
		 sc.and("ARTICULO", SearchCriteria.Operador.IGUAL, Integer.parseInt(idArticulo));
		 sc.and("ENCONSIGNA", SearchCriteria.Operador.IGUAL, enCosignacion ? "S" : "N");	
		 return dci.getInventarioTO(sc.getQuery());
	  }	
	 
	 /**
	  * Consulta los registros de inventario de la bodega y el artículo dados,
	  * según estén o no en consignación
	  * @param idBodega
	  * @param idArticulo
	  * @param enConsigna
	  * @return registros de inventario encontrados
	  * @throws SQLException
	  */
	 public static Collection loadInventario(String idBodega, String idArticulo, String enConsigna) throws SQLException
	 {
		DlloConsInventario dci = DlloConsInventario.getInstance();
		SearchCriteria sc = new SearchCriteria(dci.getSQL_CONSULTA_Inventario());
		sc.and("BODEGA", SearchCriteria.Operador.IGUAL, Integer.parseInt(idBodega));
		sc.and("ARTICULO", SearchCriteria.Operador.IGUAL, Integer.parseInt(idArticulo));
		// The condition is appended to the text of the built query, so SearchCriteria must produce
		// a statement that already has a WHERE clause.
		String query = sc.getQuery();		
		//Los registros con ENCONSIGNA nulo se toman como no de consignación
		query += new StringBuffer().append(" and (coalesce(ENCONSIGNA, 'N') = '").append(literal(enConsigna)).append("' )").toString(); 			
		return dci.loadInventarioByCriteria(query); 
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal SQL
	 * @param valor
	 * @return valor con las comillas simples duplicadas
	 */
	private static String literal(String valor) {
		return valor == null ? "null" : valor.replace("'", "''");
	}
	

}
