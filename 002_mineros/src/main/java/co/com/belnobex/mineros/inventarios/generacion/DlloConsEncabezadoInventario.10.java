package co.com.belnobex.mineros.inventarios.generacion;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.log4j.Logger;

// Builds and runs the queries that load inventory article rows with stock by location, and the
// query that checks whether an article already exists in an inventory detail.
public class DlloConsEncabezadoInventario {
	
	static Logger log;
	
	public DesarrolloConsultas ds = null;
	
	private Collection loadArticulosConExistenciasUB(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException {
		
		StringBuffer SQL_ARTICULOS_UB = new StringBuffer("");
	
		SQL_ARTICULOS_UB.append("SELECT ");	
		SQL_ARTICULOS_UB.append(new StringBuffer("	CAST('").append(datosTransaccion.getEncabezadoTO().getNumeroInventario()).append("' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString());
		SQL_ARTICULOS_UB.append("	'S' AS LISTARMARBETE,  ");
		SQL_ARTICULOS_UB.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");
		SQL_ARTICULOS_UB.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULOS_UB.append("	A.DESCRIPCION,  ");		
		SQL_ARTICULOS_UB.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_UB.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULOS_UB.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULOS_UB.append("	A.SUBGRUPOARTICULO, ");	
		SQL_ARTICULOS_UB.append("	D.ID AS UBICACION, ");
		SQL_ARTICULOS_UB.append("	D.RESPONSABLE, ");
		SQL_ARTICULOS_UB.append("	A.CLASEARTICULO, ");
		SQL_ARTICULOS_UB.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CONSUMO, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN null ELSE 0 END)  AS PORCENTAJEPESO, ");
		SQL_ARTICULOS_UB.append("	C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN '' ELSE null END)  AS CAUSAL, ");
		SQL_ARTICULOS_UB.append("	(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
		SQL_ARTICULOS_UB.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULOS_UB.append("	'' AS USRINGRESA, ");
		SQL_ARTICULOS_UB.append("	'' AS	USREDITA, ");
		SQL_ARTICULOS_UB.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULOS_UB.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		
		SQL_ARTICULOS_UB.append("FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		
		SQL_ARTICULOS_UB.append("INNER JOIN ");
		SQL_ARTICULOS_UB.append("	( ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	SELECT ");
		SQL_ARTICULOS_UB.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_UB.append("		INVENT.BODEGA, ");
		SQL_ARTICULOS_UB.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULOS_UB.append("	FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
		SQL_ARTICULOS_UB.append("	WHERE ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		INVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
		SQL_ARTICULOS_UB.append("	GROUP BY ");
		SQL_ARTICULOS_UB.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_UB.append("		INVENT.BODEGA ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	) C ");
		SQL_ARTICULOS_UB.append("			ON ");
		SQL_ARTICULOS_UB.append("			A.ID = C.ARTICULO ");
		
		SQL_ARTICULOS_UB.append("INNER JOIN ");
		
		SQL_ARTICULOS_UB.append("	( ");
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	SELECT UBIART.ID, ");
		SQL_ARTICULOS_UB.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");				
		SQL_ARTICULOS_UB.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULOS_UB.append("	FROM ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
		SQL_ARTICULOS_UB.append("		INNER JOIN ");
		SQL_ARTICULOS_UB.append(new StringBuffer("		").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
		SQL_ARTICULOS_UB.append("			  ON ");
		SQL_ARTICULOS_UB.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULOS_UB.append("	UBIART.PRINCIPAL = 'S' AND ");
		SQL_ARTICULOS_UB.append(new StringBuffer("	UBIART.CODIGOUBICACION IN (").append(datosTransaccion.getIdCodigoUbicacion()).append(") ").toString());
		SQL_ARTICULOS_UB.append(" ");
		SQL_ARTICULOS_UB.append("	) D ");
		SQL_ARTICULOS_UB.append("	ON ");
		SQL_ARTICULOS_UB.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULOS_UB.append("	 ");
		SQL_ARTICULOS_UB.append("	WHERE 1 = 1 ");
		
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_UB.toString() : ")
				.append(SQL_ARTICULOS_UB.toString())
				.toString());		
				
		ResultSet rs = ds.dbAS.select(SQL_ARTICULOS_UB.toString());
		
        Collection datos = new ArrayList(0);
        
	    if (rs!=null){     
	    		    
		    // only the first row of the result is loaded
		    if (rs.next()){   
		        
		    DetalleEncabezadoInventarioTO datosTO = new DetalleEncabezadoInventarioTO();
			
		    datosTO.setNumeroInventario(rs.getString("NUMEROINVENTARIO"));
		    datosTO.setListarMarbete(rs.getString("LISTARMARBETE"));
		    datosTO.setNumeroMarbete(rs.getString("NUMEROMARBETE"));
		    datosTO.setCodigoArticulo(rs.getString("CODIGOARTICULO"));
		    datosTO.setDescripcion(rs.getString("DESCRIPCION"));
		    datosTO.setUnidadMedida(rs.getString("UNIDADMEDIDA"));
		    datosTO.setCodigoBarras(rs.getString("CODIGOBARRAS"));
		    datosTO.setGrupoArticulo(rs.getString("GRUPOARTICULO"));
		    datosTO.setSubGrupoArticulo(rs.getString("SUBGRUPOARTICULO"));		    
		    datosTO.setUbicacion(rs.getString("UBICACION"));
		    datosTO.setResponsable(rs.getString("RESPONSABLE"));
		    datosTO.setClaseArticulo(rs.getString("CLASEARTICULO"));
		    datosTO.setCostoUnitario(rs.getString("COSTOUNITARIO"));
		    datosTO.setConsumo(rs.getString("CONSUMO"));
		    datosTO.setPorcentajePeso(rs.getString("PORCENTAJEPESO"));
		    datosTO.setCantidadTeorica(rs.getString("CANTIDADTEORICA"));
		    datosTO.setCantidadReal(rs.getString("CANTIDADREAL"));
		    datosTO.setDiferencia(rs.getString("DIFERENCIA"));
		    datosTO.setCausal(rs.getString("CAUSAL"));
		    datosTO.setObservaciones(rs.getString("OBSERVACIONES"));
		    datosTO.setEstado(rs.getString("ESTADO"));
		    
		    datos.add(datosTO);
		    }
		    ds.dbAS.cerrarRs(rs);
	    }
	    log.debug(new StringBuffer("prvio")
		.append(datos)
		.toString());
	return datos;
	}
	
	public boolean  loadArticuloConExistenciasSE(IngresarCantidadesCriteriaTO datosValidacion) throws SQLException {
		
		boolean resultado = false;
		
		StringBuffer SQL_ARTICULO_EXISTE = new StringBuffer("");
		
		SQL_ARTICULO_EXISTE.append("SELECT ");	
		SQL_ARTICULO_EXISTE.append("	CODIGOARTICULO  ");
		SQL_ARTICULO_EXISTE.append("FROM ");	
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("INPFDETENC")).append(".INPFDETENC A ").toString());		
		SQL_ARTICULO_EXISTE.append("	WHERE 1=1 ");
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.CODIGOARTICULO = ").append(datosValidacion.getIdArticulo()).append(" ").toString());
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.BODEGA = ").append(datosValidacion.getIdBodega()).append(" ").toString());		
		SQL_ARTICULO_EXISTE.append(new StringBuffer("	AND A.NUMEROINVENTARIO = ").append(datosValidacion.getNumeroInventario()).append(" ").toString());
	
		log.debug(new StringBuffer("validar ARTICULOS existente PARA: SQL_ARTICULOS_SE.toString() : ")
				.append(SQL_ARTICULO_EXISTE.toString())
				.toString());		
				
		ResultSet rs = ds.dbAS.select(SQL_ARTICULO_EXISTE.toString());
		
        Collection datos = new ArrayList(0);
        
	    if (rs!=null){     
	    		    
		    if (rs.next()){   
		    
		    	resultado = true;
		    
		    }
		    
		    ds.dbAS.cerrarRs(rs);
	    }
	    log.debug(new StringBuffer("resultado")
		.append(resultado)
		.toString());
	return resultado;
	}
	
}
