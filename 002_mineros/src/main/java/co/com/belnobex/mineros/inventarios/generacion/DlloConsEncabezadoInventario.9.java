package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {

	static Logger log;
	public DesarrolloConsultas ds = null;

	/**
	 * Crea y ejecuta el SQL de seleccion de articulos de la bodega del inventario, con su consumo,
	 * existencias teoricas y ubicacion principal, filtrando opcionalmente por fechas, grupos y
	 * subgrupos y ubicacion.
	 * 
	 * @return detalles del inventario (DetalleEncabezadoInventarioTO)
	 * @throws SQLException
	 */
	private Collection loadArticulosConExistenciasCO(GenerarInventarioCriteriaTO datosTransaccion) throws SQLException
	{
		StringBuffer SQL_ARTICULOS_CO=new StringBuffer("");

		SQL_ARTICULOS_CO.append("SELECT ");
		SQL_ARTICULOS_CO.append(new StringBuffer("	CAST('").append(datosTransaccion.getEncabezadoTO().getNumeroInventario()).append("' AS NUMERIC) AS NUMEROINVENTARIO,  ").toString());
		SQL_ARTICULOS_CO.append("	'S' AS LISTARMARBETE,  ");
		SQL_ARTICULOS_CO.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE,  ");
		SQL_ARTICULOS_CO.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULOS_CO.append("	A.DESCRIPCION,  ");
		SQL_ARTICULOS_CO.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_CO.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULOS_CO.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("	A.SUBGRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("	D.ID AS UBICACION, ");
		SQL_ARTICULOS_CO.append("	D.RESPONSABLE, ");
		SQL_ARTICULOS_CO.append("	A.CLASEARTICULO, ");
		SQL_ARTICULOS_CO.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_ARTICULOS_CO.append("	B.CONSUMO, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END)  AS PORCENTAJEPESO, ");
		SQL_ARTICULOS_CO.append("	C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS DIFERENCIA, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN '' ELSE null END)  AS CAUSAL, ");
		SQL_ARTICULOS_CO.append("	(CASE WHEN 1=1 THEN '' ELSE null END) AS OBSERVACIONES, ");
		SQL_ARTICULOS_CO.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULOS_CO.append("	'' AS USRINGRESA, ");
		SQL_ARTICULOS_CO.append("	'' AS	USREDITA, ");
		SQL_ARTICULOS_CO.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULOS_CO.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULOS_CO.append("FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("	").append(ds.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
		SQL_ARTICULOS_CO.append("LEFT JOIN  ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT  ");
		SQL_ARTICULOS_CO.append("		KARDEX.ARTICULO,KARDEX.BODEGA, ");
		SQL_ARTICULOS_CO.append("		SUM( CASE WHEN (KARDEX.ENTRADASALIDA = 'E')  THEN -1*KARDEX.CANTIDADMVTO ELSE  KARDEX.CANTIDADMVTO END )      AS CONSUMO FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFKARDEX")).append(".INPFKARDEX KARDEX ").toString());
		SQL_ARTICULOS_CO.append("			INNER JOIN ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM TMOVIM ").toString());
		SQL_ARTICULOS_CO.append("			ON ");
		SQL_ARTICULOS_CO.append(new StringBuffer("			KARDEX.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" AND ").toString());
		SQL_ARTICULOS_CO.append("			KARDEX.PERTINVEN = 'S'  AND ");
		SQL_ARTICULOS_CO.append("			KARDEX.TIPOMVTO = TMOVIM.ID  AND ");
		SQL_ARTICULOS_CO.append("			KARDEX.AGRUPMVTO = TMOVIM.AGRUPACION  AND ");
		SQL_ARTICULOS_CO.append("			TMOVIM.CONSUMO = 'S' ");
		
		// VALIDA FECHAS ***
		if (datosTransaccion.getFechaIncial() != null && datosTransaccion.getFechaIncial().length() >0 &&
			datosTransaccion.getFechaFinal() != null && datosTransaccion.getFechaFinal().length() >0) {
			SQL_ARTICULOS_CO.append(new StringBuffer(" AND CAST(KARDEX.FECINGRESA AS DATE) >= CAST('").append(datosTransaccion.getFechaIncial().replaceAll("'", "''")).append("' AS DATE) ").toString());
			SQL_ARTICULOS_CO.append(new StringBuffer(" AND CAST(KARDEX.FECINGRESA AS DATE) <= CAST('").append(datosTransaccion.getFechaFinal().replaceAll("'", "''")).append("' AS DATE) ").toString());
		}
		
		SQL_ARTICULOS_CO.append("		GROUP BY ");
		SQL_ARTICULOS_CO.append("			KARDEX.ARTICULO,KARDEX.BODEGA ");
		SQL_ARTICULOS_CO.append("	) B ");
		SQL_ARTICULOS_CO.append("			ON ");
		SQL_ARTICULOS_CO.append("			A.ID = B.ARTICULO ");
		SQL_ARTICULOS_CO.append("LEFT JOIN ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT ");
		SQL_ARTICULOS_CO.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_CO.append("		INVENT.BODEGA, ");
		SQL_ARTICULOS_CO.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULOS_CO.append("	FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ").toString());
		SQL_ARTICULOS_CO.append("	WHERE ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		INVENT.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());
		SQL_ARTICULOS_CO.append("	GROUP BY ");
		SQL_ARTICULOS_CO.append("		INVENT.ARTICULO, ");
		SQL_ARTICULOS_CO.append("		INVENT.BODEGA ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	) C ");
		SQL_ARTICULOS_CO.append("			ON ");
		SQL_ARTICULOS_CO.append("			A.ID = C.ARTICULO ");
		SQL_ARTICULOS_CO.append("LEFT JOIN ");
		SQL_ARTICULOS_CO.append("	( ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	SELECT UBIART.ID, ");
		SQL_ARTICULOS_CO.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
		SQL_ARTICULOS_CO.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULOS_CO.append("	FROM ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ").toString());
		SQL_ARTICULOS_CO.append("		INNER JOIN ");
		SQL_ARTICULOS_CO.append(new StringBuffer("		").append(ds.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ").toString());
		SQL_ARTICULOS_CO.append("			  ON ");
		SQL_ARTICULOS_CO.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULOS_CO.append("	UBIART.PRINCIPAL = 'S' ");
		SQL_ARTICULOS_CO.append(" ");
		SQL_ARTICULOS_CO.append("	) D ");
		SQL_ARTICULOS_CO.append("	ON ");
		SQL_ARTICULOS_CO.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULOS_CO.append("	 ");
		SQL_ARTICULOS_CO.append("	WHERE ");
		
		SQL_ARTICULOS_CO.append(new StringBuffer("				B.BODEGA = ").append(datosTransaccion.getEncabezadoTO().getBodega()).append(" ").toString());

		// Filtra por grupos y subgrupos
		if(datosTransaccion.getArrGruposSubGrupos() != null){
			SQL_ARTICULOS_CO.append("	AND ( ");
			SQL_ARTICULOS_CO.append(arrayToSQLCriteriaGYSG(datosTransaccion.getArrGruposSubGrupos()));
			SQL_ARTICULOS_CO.append("	    ) ");
			log.debug("Entro al if....getArrGruposSubGrupos ");
		}

		if(datosTransaccion.getCodigoUbicacion() != null && datosTransaccion.getCodigoUbicacion().length() > 0){
			log.debug(new StringBuffer("datosTransaccion.getIdCodigoUbicacion()*").append(datosTransaccion.getIdCodigoUbicacion()).append("*").toString());
			log.debug(new StringBuffer("datosTransaccion.getCodigoUbicacion()*").append(datosTransaccion.getCodigoUbicacion()).append("*").toString());
			SQL_ARTICULOS_CO.append(" AND ");
			SQL_ARTICULOS_CO.append(" D.ID = ");
			SQL_ARTICULOS_CO.append(new StringBuffer(String.valueOf(datosTransaccion.getIdCodigoUbicacion())).append(" ").toString());
			log.debug("Entro al if.... getCodigoUbicacion");
		}

		SQL_ARTICULOS_CO.append("	GROUP BY ");
		SQL_ARTICULOS_CO.append("				A.ID, ");
		SQL_ARTICULOS_CO.append("				A.GRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("				A.SUBGRUPOARTICULO, ");
		SQL_ARTICULOS_CO.append("				A.DESCRIPCION, ");
		SQL_ARTICULOS_CO.append("				A.CODIGOBARRAS, ");
		SQL_ARTICULOS_CO.append("				A.CLASEARTICULO, ");
		SQL_ARTICULOS_CO.append("				B.CONSUMO, ");
		SQL_ARTICULOS_CO.append("				D.RESPONSABLE, ");
		SQL_ARTICULOS_CO.append("				C.CANTIDADTEORICA, ");
		SQL_ARTICULOS_CO.append("				A.UNIDADMEDIDA, ");
		SQL_ARTICULOS_CO.append("				A.VALORUNITNORMAL, ");
		SQL_ARTICULOS_CO.append("				B.BODEGA, ");
		SQL_ARTICULOS_CO.append("				D.ID ");
		
		log.debug(new StringBuffer("SELECCION ARTICULOS : SQL_ARTICULOS_CO.toString() : ").append(SQL_ARTICULOS_CO.toString()).toString());

		ResultSet rs = null;
		Collection datos = new ArrayList(0);
		
		rs = ds.dbAS.select(SQL_ARTICULOS_CO.toString());

		if (rs != null) {
			BeanProcessor bp=new BeanProcessor();
			datos =	(Collection) bp.toBeanList(rs, DetalleEncabezadoInventarioTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}
}
