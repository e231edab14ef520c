package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {
	public DesarrolloConsultas ds = null;
	static Logger log = Logger.getLogger(DlloConsEncabezadoInventario.class);
	
	/**
	 * Recupera los datos para la tabla de grupos y subgrupos la clase que devuelve en un vector los valores para pintarlo en la pantalla
	 * @param ConsultaSql
	 * @return datos
	 * @throws SQLException
	 */
	public Vector datosGrupoSubGrupo(String ConsultaSql)throws  SQLException{
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		String strFechaEntrega = "";
		Date dt = null;
		String[][] value = null; 
		Vector datos=new Vector();
		log.debug(new StringBuffer("ConsultaSql+").append(ConsultaSql).toString());
		value=this.getDsppal().matrizConsulta(ConsultaSql);
		if (value!=null && value.length!=0 && !value[0][0].equals("")){
			for(int i=0;i<value.length;i++){
				Vector fila=new Vector();
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][0]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][1]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][2]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][3]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][4]));
				fila.add(DlloConsEncabezadoInventario.checkNull(value[i][5]));
				fila.add(new Boolean(false));
				datos.add(fila);
				
			}
			return datos;
			
		}
		return datos;
	}
	/**
	 * Verifica si el valor es null o la cadena vacia convierte en "" la cadena
	 * @param stringObject
	 * @return cadena
	 */
	public static String checkNull(String stringObject) {
		String cadena = "";
		if (stringObject != null && stringObject.length() > 0)
			cadena = stringObject;
		return cadena;
	}		
	
	/**
	 * Carga todos los articulos que poseen existencias en la bodega con la cual se esta trabajando, para el caso de inventario AG 
	 * (la información es filtrada por grupo de artículos y su subgrupo cuando se indican).
	 * @param datosTransaccion
	 * @return Collection
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasAG(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException{
		
		StringBuffer SQL_ARTICULOS_AG = new StringBuffer("");
	        SQL_ARTICULOS_AG.append("SELECT ");
		    	SQL_ARTICULOS_AG.append(new StringBuffer("\tCAST('"+datosTransaccion.getEncabezadoTO().getNumeroInventario()+"' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString()); 
			SQL_ARTICULOS_AG.append("\t'S' AS LISTARMARBETE,  ");
		    	SQL_ARTICULOS_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");		    
			SQL_ARTICULOS_AG.append("\tA.ID AS CODIGOARTICULO,  ");
			SQL_ARTICULOS_AG.append("\tA.DESCRIPCION,  ");
			SQL_ARTICULOS_AG.append("\tA.UNIDADMEDIDA, ");
			SQL_ARTICULOS_AG.append("\tA.CODIGOBARRAS, ");
			SQL_ARTICULOS_AG.append("\tA.GRUPOARTICULO, ");
			SQL_ARTICULOS_AG.append("\tA.SUBGRUPOARTICULO, ");
			SQL_ARTICULOS_AG.append("\tD.ID AS UBICACION, ");
			SQL_ARTICULOS_AG.append("\tD.RESPONSABLE, ");
			SQL_ARTICULOS_AG.append("\tA.CLASEARTICULO, ");
			SQL_ARTICULOS_AG.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CONSUMO, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS PORCENTAJEPESO, ");
			SQL_ARTICULOS_AG.append("\tC.CANTIDADTEORICA, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS CAUSAL, ");
			SQL_ARTICULOS_AG.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
			SQL_ARTICULOS_AG.append("\t'ACT' AS ESTADO, ");
		        SQL_ARTICULOS_AG.append("\t'' AS USRINGRESA, ");
		        SQL_ARTICULOS_AG.append("\t'' AS\tUSREDITA, ");
		        SQL_ARTICULOS_AG.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");
		        SQL_ARTICULOS_AG.append("\tCURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_AG.append("FROM ");
			SQL_ARTICULOS_AG.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_AG.append("INNER JOIN ");
			SQL_ARTICULOS_AG.append("\t( ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\tSELECT ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.BODEGA, ");
			SQL_ARTICULOS_AG.append("\t\tSUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
			SQL_ARTICULOS_AG.append("\tFROM ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
			SQL_ARTICULOS_AG.append("\tWHERE ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\tINVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
			SQL_ARTICULOS_AG.append("\tGROUP BY ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tINVENT.BODEGA ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\t) C ");
				SQL_ARTICULOS_AG.append("\t\t\tON ");
				SQL_ARTICULOS_AG.append("\t\t\tA.ID = C.ARTICULO ");
		SQL_ARTICULOS_AG.append("LEFT JOIN ");
			SQL_ARTICULOS_AG.append("\t( ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\tSELECT UBIART.ID, ");
			SQL_ARTICULOS_AG.append("\t\tUBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
			SQL_ARTICULOS_AG.append("\t\tASILOC.USUARIO AS RESPONSABLE ");
			SQL_ARTICULOS_AG.append("\tFROM ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
			SQL_ARTICULOS_AG.append("\t\tINNER JOIN ");
				SQL_ARTICULOS_AG.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
			SQL_ARTICULOS_AG.append("\t\t\t  ON ");
			SQL_ARTICULOS_AG.append("\tUBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
			SQL_ARTICULOS_AG.append("\tUBIART.PRINCIPAL = 'S' ");
			SQL_ARTICULOS_AG.append(" ");
			SQL_ARTICULOS_AG.append("\t) D ");
			SQL_ARTICULOS_AG.append("\tON ");
			SQL_ARTICULOS_AG.append("\tA.ID = D.CODIGOARTICULO ");
			SQL_ARTICULOS_AG.append("\t ");
			SQL_ARTICULOS_AG.append("\tWHERE 1=1 ");
		
		
		if(datosTransaccion.getArrGruposSubGrupos()!=null){
                        	SQL_ARTICULOS_AG.append("\tAND ( ");
                        	SQL_ARTICULOS_AG.append(this.arrayToSQLCriteriaGYSG(datosTransaccion.getArrGruposSubGrupos()));
                        	SQL_ARTICULOS_AG.append("\t    ) ");
	         	log.debug("Entro al if....getArrGruposSubGrupos ");
        	}		

		Collection datos=new ArrayList(0);
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_AG.toString() : ").append(SQL_ARTICULOS_AG.toString()).toString());
		ResultSet rs=null; 
		rs=ds.dbAS.select(SQL_ARTICULOS_AG.toString());
		if(rs!=null){
			BeanProcessor bp = new BeanProcessor();
	    		datos =  bp.toBeanList(rs,DetalleEncabezadoInventarioTO.class);

	    		ds.dbAS.cerrarRs(rs);
					
		}		    
		return datos;
	}	
	
	/**
	 * Carga todos los articulos que poseen existencias en la bodega con la cual se esta trabajando, para el caso de inventario SE (sin especificar
	 * más determinantes o detalles.
	 * @param datosTransaccion
	 * @return Collection
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasSE(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException{
		StringBuffer SQL_ARTICULOS_SE = new StringBuffer("");
		
	        SQL_ARTICULOS_SE.append("SELECT ");
		    	SQL_ARTICULOS_SE.append(new StringBuffer("\tCAST('"+datosTransaccion.getEncabezadoTO().getNumeroInventario()+"' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString()); 
			SQL_ARTICULOS_SE.append("\t'S' AS LISTARMARBETE,  ");
		    	SQL_ARTICULOS_SE.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");		    
			SQL_ARTICULOS_SE.append("\tA.ID AS CODIGOARTICULO,  ");
			SQL_ARTICULOS_SE.append("\tA.DESCRIPCION,  ");
			SQL_ARTICULOS_SE.append("\tA.UNIDADMEDIDA, ");
			SQL_ARTICULOS_SE.append("\tA.CODIGOBARRAS, ");
			SQL_ARTICULOS_SE.append("\tA.GRUPOARTICULO, ");
			SQL_ARTICULOS_SE.append("\tA.SUBGRUPOARTICULO, ");
			SQL_ARTICULOS_SE.append("\tD.ID AS UBICACION, ");
			SQL_ARTICULOS_SE.append("\tD.RESPONSABLE, ");
			SQL_ARTICULOS_SE.append("\tA.CLASEARTICULO, ");
			SQL_ARTICULOS_SE.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CONSUMO, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS PORCENTAJEPESO, ");
			SQL_ARTICULOS_SE.append("\tC.CANTIDADTEORICA, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS CAUSAL, ");
			SQL_ARTICULOS_SE.append("\t(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
			SQL_ARTICULOS_SE.append("\t'ACT' AS ESTADO, ");
		        SQL_ARTICULOS_SE.append("\t'' AS USRINGRESA, ");
		        SQL_ARTICULOS_SE.append("\t'' AS\tUSREDITA, ");
		        SQL_ARTICULOS_SE.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");
		        SQL_ARTICULOS_SE.append("\tCURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_SE.append("FROM ");
			SQL_ARTICULOS_SE.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_SE.append("INNER JOIN ");
			SQL_ARTICULOS_SE.append("\t( ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\tSELECT ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.BODEGA, ");
			SQL_ARTICULOS_SE.append("\t\tSUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
			SQL_ARTICULOS_SE.append("\tFROM ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
			SQL_ARTICULOS_SE.append("\tWHERE ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\tINVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
			SQL_ARTICULOS_SE.append("\tGROUP BY ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.ARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tINVENT.BODEGA ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\t) C ");
				SQL_ARTICULOS_SE.append("\t\t\tON ");
				SQL_ARTICULOS_SE.append("\t\t\tA.ID = C.ARTICULO ");
		SQL_ARTICULOS_SE.append("LEFT JOIN ");
			SQL_ARTICULOS_SE.append("\t( ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\tSELECT UBIART.ID, ");
			SQL_ARTICULOS_SE.append("\t\tUBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
			SQL_ARTICULOS_SE.append("\t\tASILOC.USUARIO AS RESPONSABLE ");
			SQL_ARTICULOS_SE.append("\tFROM ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
			SQL_ARTICULOS_SE.append("\t\tINNER JOIN ");
				SQL_ARTICULOS_SE.append(new StringBuffer("\t\t").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
			SQL_ARTICULOS_SE.append("\t\t\t  ON ");
			SQL_ARTICULOS_SE.append("\tUBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
			SQL_ARTICULOS_SE.append("\tUBIART.PRINCIPAL = 'S' ");
			SQL_ARTICULOS_SE.append(" ");
			SQL_ARTICULOS_SE.append("\t) D ");
			SQL_ARTICULOS_SE.append("\tON ");
			SQL_ARTICULOS_SE.append("\tA.ID = D.CODIGOARTICULO ");
			SQL_ARTICULOS_SE.append("\t ");
			SQL_ARTICULOS_SE.append("\tWHERE 1=1 ");
		
		
		Collection datos=new ArrayList(0);
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_SE.toString() : ").append(SQL_ARTICULOS_SE.toString()).toString());
		ResultSet rs=null; 
		rs=ds.dbAS.select(SQL_ARTICULOS_SE.toString());
		if(rs!=null){
			BeanProcessor bp = new BeanProcessor();
	    		datos =  bp.toBeanList(rs,DetalleEncabezadoInventarioTO.class);

	    		ds.dbAS.cerrarRs(rs);
					
		}		    
		return datos;
	}	
}
