package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.ProcesosTO;
import java.sql.SQLException;

public class DlloConsEncabezadoInventario{



       
        
        private static StringBuffer SQL_INGRESAR_CANTIDADES;
        private static StringBuffer SQL_CONSULTA_AJUSTES;
        private static StringBuffer SQL_CONSULTA_Bodegas;
        
        public DesarrolloConsultas ds=null;
        private String currentUser = VentanaLogueo.usuario;
       
                
        /**
         * Metodo utilisdo para insertar la informacion del detalle del encbezado.
         * 
         * */
        public void insertarDetalleCO(String bodega, String articulos,String fechaInicial, String fechaFinal)throws SQLException
        {
                StringBuffer SQL_INSERTDET_CO= new StringBuffer("INSERT INTO ");
                
                SQL_INSERTDET_CO = new StringBuffer("INSERT INTO ");            
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
                SQL_INSERTDET_CO.append(".INPFDETENC ");
                SQL_INSERTDET_CO.append("SELECT ");
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
                SQL_INSERTDET_CO.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");                      
                SQL_INSERTDET_CO.append("	A.ID AS CODIGOARTICULO,  ");
                SQL_INSERTDET_CO.append("	A.DESCRIPCION, ");
                SQL_INSERTDET_CO.append("	A.UNIDADMEDIDA, ");
                SQL_INSERTDET_CO.append("	A.CODIGOBARRAS, ");
                SQL_INSERTDET_CO.append("	A.GRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("	A.SUBGRUPOARTICULO, ");         
                SQL_INSERTDET_CO.append("	D.ID AS UBICACION, ");          
                SQL_INSERTDET_CO.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
                SQL_INSERTDET_CO.append("	A.CLASEARTICULO, ");                
                SQL_INSERTDET_CO.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
                SQL_INSERTDET_CO.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");            
                SQL_INSERTDET_CO.append("	0 AS PORCENTAJEPESO, ");
                SQL_INSERTDET_CO.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
                SQL_INSERTDET_CO.append("	0 AS CANTIDADREAL, ");
                SQL_INSERTDET_CO.append("	0 AS DIFERENCIA, ");
                SQL_INSERTDET_CO.append("	0 AS CAUSAL, ");
                SQL_INSERTDET_CO.append("	'' AS OBSERVACIONES, ");
                SQL_INSERTDET_CO.append("	'ACT' AS ESTADO, ");
                SQL_INSERTDET_CO.append("	'"+ currentUser + "' AS USRINGRESA, ");                
                SQL_INSERTDET_CO.append("	'' AS	USREDITA, ");
                SQL_INSERTDET_CO.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
                SQL_INSERTDET_CO.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
                SQL_INSERTDET_CO.append("		FROM  ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFARTICU"));             
                SQL_INSERTDET_CO.append(".INPFARTICU A ");
                SQL_INSERTDET_CO.append("		INNER JOIN ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));             
                SQL_INSERTDET_CO.append(".INPFKARDEX B ");
                SQL_INSERTDET_CO.append("		ON ");
                SQL_INSERTDET_CO.append("	A.ID = B.ARTICULO AND ");
                SQL_INSERTDET_CO.append("	A.ESTADO = 'ACT' AND  ");
                SQL_INSERTDET_CO.append("	B.PERTINVEN = 'S'  ");
                SQL_INSERTDET_CO.append("		INNER JOIN  ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));             
                SQL_INSERTDET_CO.append(".INPFTMOVIM C ");
                SQL_INSERTDET_CO.append("		ON ");
                SQL_INSERTDET_CO.append("	B.TIPOMVTO = C.ID  AND ");
                SQL_INSERTDET_CO.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
                SQL_INSERTDET_CO.append("	C.CONSUMO = 'S'  ");
                SQL_INSERTDET_CO.append("		LEFT JOIN ");
                SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFUBIART"));             
                SQL_INSERTDET_CO.append(".INPFUBIART D ");
                SQL_INSERTDET_CO.append("		ON  ");
                SQL_INSERTDET_CO.append("	A.ID = D.CODIGOARTICULO AND ");
                SQL_INSERTDET_CO.append("	D.PRINCIPAL = 'S' ");
                SQL_INSERTDET_CO.append("		WHERE ");
                
                if (bodega != null){
                        SQL_INSERTDET_CO.append("	B.BODEGA IN (SELECT ID FROM ");
                    SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));            
                    SQL_INSERTDET_CO.append(".INPFBODEGA ");                                    
                    SQL_INSERTDET_CO.append("WHERE ID = " + bodega + " AND ESTADO = 'ACT' ) AND ");
                } else {
                        SQL_INSERTDET_CO.append("	B.BODEGA IN (SELECT ID FROM ");
                    SQL_INSERTDET_CO.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));            
                    SQL_INSERTDET_CO.append(".INPFBODEGA ");                                    
                    SQL_INSERTDET_CO.append("WHERE ESTADO = 'ACT' ) AND ");
                }
                if (fechaInicial != null && fechaFinal != null)
                    SQL_INSERTDET_CO.append("	(DATE(B.FECINGRESA) BETWEEN '" + fechaInicial + "' AND '" + fechaFinal + "') AND ");
                
                SQL_INSERTDET_CO.append("	A.ID IN ("+ articulos +")");
                SQL_INSERTDET_CO.append("		GROUP BY  ");
                SQL_INSERTDET_CO.append("			A.ID, ");
                SQL_INSERTDET_CO.append("			A.GRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("			A.SUBGRUPOARTICULO, ");
                SQL_INSERTDET_CO.append("			A.DESCRIPCION, ");
                SQL_INSERTDET_CO.append("			A.CODIGOBARRAS, ");
                SQL_INSERTDET_CO.append("			A.CLASEARTICULO, ");
                SQL_INSERTDET_CO.append("			A.UNIDADMEDIDA, ");
                SQL_INSERTDET_CO.append("			A.VALORUNITNORMAL, ");
                SQL_INSERTDET_CO.append("			B.BODEGA, ");            
                SQL_INSERTDET_CO.append("			C.AGRUPACION, ");
                SQL_INSERTDET_CO.append("			D.ID ");
                                
                ds.dbAS.insert(SQL_INSERTDET_CO.toString());
       }
        
       /**
        * Metodo que se utiliza para actualizar a nivel de base de datos
        * el detalle de un inventario.
        * 
        * @param datosTO Objeto que contiene la informacion con la que se realizara
        * el proceso de actualizacion.
        */
       public void editarDetalle(DetalleEncabezadoInventarioTO datosTO)throws SQLException{
               
               StringBuffer sqlEdita= new StringBuffer("UPDATE ");
               
               sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
               sqlEdita.append(".INPFDETENC ");
               sqlEdita.append(" SET ");               
               sqlEdita.append("	NUMEROINVENTARIO = "+ datosTO.getNumeroInventario() +", ");
		sqlEdita.append((datosTO.getListarMarbete() != null && datosTO.getListarMarbete().trim().length() >= 0)?
				"	LISTARMARBETE = '"+ datosTO.getListarMarbete().replace("'", "''") +"', ":"");
		sqlEdita.append("	NUMEROMARBETE = "+ datosTO.getNumeroMarbete() +", ");
		sqlEdita.append("	CODIGOARTICULO = "+ datosTO.getCodigoArticulo() +", ");
		sqlEdita.append((datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() >= 0)?
				"	DESCRIPCION = '"+ datosTO.getDescripcion().replace("'", "''") +"', ":"");
		sqlEdita.append("	UNIDADMEDIDA = "+ datosTO.getUnidadMedida() +", ");
		sqlEdita.append((datosTO.getCodigoBarras() != null && datosTO.getCodigoBarras().trim().length() >= 0)?
				"	CODIGOBARRAS = '"+ datosTO.getCodigoBarras().replace("'", "''") +"', ":"");
		sqlEdita.append("	GRUPOARTICULO = "+ datosTO.getGrupoArticulo() +", ");
		sqlEdita.append("	SUBGRUPOARTICULO = "+ datosTO.getSubGrupoArticulo() +", ");
		sqlEdita.append("	UBICACION = "+ datosTO.getUbicacion() +", ");
		sqlEdita.append("	RESPONSABLE = "+ datosTO.getResponsable() +", ");
		sqlEdita.append("	CLASEARTICULO = "+ datosTO.getClaseArticulo() +", ");
		sqlEdita.append("	COSTOUNITARIO = "+ datosTO.getCostoUnitario() +", ");
		sqlEdita.append("	CONSUMO = "+ datosTO.getConsumo() +", ");
		sqlEdita.append("	PORCENTAJEPESO = "+ datosTO.getPorcentajePeso() +", ");                
	        sqlEdita.append("	CANTIDADTEORICA = "+ datosTO.getCantidadTeorica() +", ");
	        sqlEdita.append("	CANTIDADREAL = "+ datosTO.getCantidadReal() +", ");
	        sqlEdita.append("	DIFERENCIA = "+ datosTO.getDiferencia() +", ");
		sqlEdita.append("	CAUSAL = "+ datosTO.getCausal() +", ");		
		sqlEdita.append((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0)?
				"	OBSERVACIONES = '"+ datosTO.getObservaciones().replace("'", "''") +"', ":"");
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0)?
				"	ESTADO = '"+ datosTO.getEstado().replace("'", "''") +"', ":"");	                        
		sqlEdita.append("	USREDITA = '"+ currentUser +"', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");	
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("	NUMEROINVENTARIO = "+ datosTO.getNumeroInventario());
               
               ds.dbAS.update(sqlEdita.toString());
       }        
        
      /**
       * Metodo que se utiliza para eliminado de forma logina el detalle de 
       * un inventario.
       * 
       * @param numeroInventario Identificador unico del inventario.
       */        
      public void eliminarDetalle(String numeroInventario)throws SQLException{
              
              StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
              
              sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
              sqlEliminaLogica.append(".INPFDETENC ");
              sqlEliminaLogica.append(" SET ESTADO = ");
              sqlEliminaLogica.append("'" + "RET" + "'");              
              sqlEliminaLogica.append(" WHERE ");
              sqlEliminaLogica.append("  NUMEROINVENTARIO = ");
              sqlEliminaLogica.append(numeroInventario);               
              ds.dbAS.update(sqlEliminaLogica.toString());
      }                
              
      /**
       * Metodo que permite insertar el uso de etapa de
       * un inventario.
       * 
       * @param datosTO Objeto que contiene la informacion necesario para el proceso de inserccion.
       */        
      public void insertarProceso(ProcesosTO datosTO)throws SQLException{
              StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
              
              sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
              sqlInserta.append(".INPFPROCES ");
              sqlInserta.append("( ");
              sqlInserta.append(" TIPOPROCESO, ");            
              sqlInserta.append(" USRINICIO, ");
              sqlInserta.append(" FECINICIO, ");
              sqlInserta.append(" HORAINICIO, ");
              sqlInserta.append(" ESTADO) ");
              sqlInserta.append(" VALUES ( ");
              sqlInserta.append(" '" + datosTO.getTipoproceso() +  "', ");
              sqlInserta.append(" '" + currentUser + "', ");
              sqlInserta.append(" CURRENT_DATE, ");
              sqlInserta.append(" CURRENT_TIME, ");             
              sqlInserta.append(" '" + datosTO.getEstado()+ "' ");
              sqlInserta.append(" )");               
              ds.dbAS.insert(sqlInserta.toString());               
      }
      

        public String getSQL_CONSULTA_INGRESAR_CANTIDADES_DetalleEncabezadoInventario(){
            return SQL_INGRESAR_CANTIDADES.toString();
        }

        public String getSQL_CONSULTA_DetalleEncabezadoInventario(){
            return SQL_CONSULTA_AJUSTES.toString();
        }

        public static StringBuffer getSQL_CONSULTA_Bodegas() {
            return SQL_CONSULTA_Bodegas;
        }

        public static void setSQL_CONSULTA_Bodegas(StringBuffer SQL_CONSULTA_Bodegas) {
            DlloConsEncabezadoInventario.SQL_CONSULTA_Bodegas = SQL_CONSULTA_Bodegas;
        }

}
