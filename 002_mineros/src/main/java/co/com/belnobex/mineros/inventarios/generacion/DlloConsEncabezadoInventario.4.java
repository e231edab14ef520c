package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.SQLException;

/**
 * Builds the SQL statements that insert inventory detail rows, one method for
 * selection by warehouse and one for selection by warehouse and location,
 * then runs each through the database connection held in {@code ds}.
 */
public class DlloConsEncabezadoInventario
{
	public DesarrolloConsultas ds = null;
	
	private String currentUser = VentanaLogueo.usuario;

	
	public void insertarDetalleSE(String bodega) throws SQLException
	{
		StringBuffer SQL_INSERTDET_SE =  new StringBuffer("INSERT INTO "); 
		
		SQL_INSERTDET_SE =  new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_SE.append(".INPFDETENC ");
		SQL_INSERTDET_SE.append("SELECT ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		SQL_INSERTDET_SE.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_SE.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_SE.append("	A.DESCRIPCION, ");
		SQL_INSERTDET_SE.append("	A.UNIDADMEDIDA, ");
		SQL_INSERTDET_SE.append("	A.CODIGOBARRAS, ");
		SQL_INSERTDET_SE.append("	A.GRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("	A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("	D.ID AS UBICACION, ");
		SQL_INSERTDET_SE.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_SE.append("	A.CLASEARTICULO, ");
		SQL_INSERTDET_SE.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_INSERTDET_SE.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_SE.append("	0 AS PORCENTAJEPESO, ");
		SQL_INSERTDET_SE.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_SE.append("	0 AS CANTIDADREAL, ");
		SQL_INSERTDET_SE.append("	0 AS DIFERENCIA, ");
		SQL_INSERTDET_SE.append("	0 AS CAUSAL, ");
		SQL_INSERTDET_SE.append("	'' AS OBSERVACIONES, ");
		SQL_INSERTDET_SE.append("	'ACT' AS ESTADO, ");
		SQL_INSERTDET_SE.append(new StringBuffer("	'").append(currentUser).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_SE.append("	'' AS	USREDITA, ");
		SQL_INSERTDET_SE.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_INSERTDET_SE.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_SE.append("		FROM  ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_SE.append(".INPFARTICU A ");
		SQL_INSERTDET_SE.append("		INNER JOIN ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_SE.append(".INPFKARDEX B ");
		SQL_INSERTDET_SE.append("		ON ");
		SQL_INSERTDET_SE.append("	A.ID = B.ARTICULO AND ");
		SQL_INSERTDET_SE.append("	A.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_SE.append("	B.PERTINVEN = 'S'  ");
		SQL_INSERTDET_SE.append("		INNER JOIN  ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_SE.append(".INPFTMOVIM C ");
		SQL_INSERTDET_SE.append("		ON ");
		SQL_INSERTDET_SE.append("	B.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_SE.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_SE.append("	C.CONSUMO = 'S'  ");
		SQL_INSERTDET_SE.append("		LEFT JOIN ");
		SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFUBIART")) ;
		SQL_INSERTDET_SE.append(".INPFUBIART D ");
		SQL_INSERTDET_SE.append("		ON  ");
		SQL_INSERTDET_SE.append("	A.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_SE.append("	D.PRINCIPAL = 'S' ");
		SQL_INSERTDET_SE.append("		WHERE ");
		
		
		if(bodega != null)
		{	
			SQL_INSERTDET_SE.append(new StringBuffer("			B.BODEGA = ").append(bodega).append(" ").toString());
		}
		else
		{
			SQL_INSERTDET_SE.append("			B.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_SE.append("			 				");
			SQL_INSERTDET_SE.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_SE.append(".INPFBODEGA ");
			SQL_INSERTDET_SE.append("WHERE ESTADO = 'ACT' ) ");
		}
		
		SQL_INSERTDET_SE.append("		GROUP BY  ");
		SQL_INSERTDET_SE.append("			A.ID, ");
		SQL_INSERTDET_SE.append("			A.GRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("			A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_SE.append("			A.DESCRIPCION, ");
		SQL_INSERTDET_SE.append("			A.CODIGOBARRAS, ");
		SQL_INSERTDET_SE.append("			A.CLASEARTICULO, ");
		SQL_INSERTDET_SE.append("			A.UNIDADMEDIDA, ");
		SQL_INSERTDET_SE.append("			A.VALORUNITNORMAL, ");
		SQL_INSERTDET_SE.append("			B.BODEGA, ");
		SQL_INSERTDET_SE.append("			C.AGRUPACION, ");
		SQL_INSERTDET_SE.append("			D.ID ");
		
		
		ds.dbAS.insert(SQL_INSERTDET_SE.toString());
	}
	
	public void insertarDetalleUB(String bodega, String ubicacion) throws SQLException
	{
		StringBuffer SQL_INSERTDET_UB =  new StringBuffer("INSERT INTO "); 
		
		SQL_INSERTDET_UB =  new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_UB.append(".INPFDETENC ");
		SQL_INSERTDET_UB.append("SELECT ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		SQL_INSERTDET_UB.append("	(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_UB.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_UB.append("	A.DESCRIPCION, ");
		SQL_INSERTDET_UB.append("	A.UNIDADMEDIDA, ");
		SQL_INSERTDET_UB.append("	A.CODIGOBARRAS, ");
		SQL_INSERTDET_UB.append("	A.GRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("	A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("	D.ID AS UBICACION, ");
		SQL_INSERTDET_UB.append("	CAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_UB.append("	A.CLASEARTICULO, ");
		SQL_INSERTDET_UB.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_INSERTDET_UB.append("	(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_UB.append("	0 AS PORCENTAJEPESO, ");
		SQL_INSERTDET_UB.append("	SUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_UB.append("	0 AS CANTIDADREAL, ");
		SQL_INSERTDET_UB.append("	0 AS DIFERENCIA, ");
		SQL_INSERTDET_UB.append("	0 AS CAUSAL, ");
		SQL_INSERTDET_UB.append("	'' AS OBSERVACIONES, ");
		SQL_INSERTDET_UB.append("	'ACT' AS ESTADO, ");
		SQL_INSERTDET_UB.append(new StringBuffer("	'").append(currentUser).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_UB.append("	'' AS	USREDITA, ");
		SQL_INSERTDET_UB.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_INSERTDET_UB.append("	CURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_UB.append("		FROM  ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_UB.append(".INPFARTICU A ");
		SQL_INSERTDET_UB.append("		INNER JOIN ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_UB.append(".INPFKARDEX B ");
		SQL_INSERTDET_UB.append("		ON ");
		SQL_INSERTDET_UB.append("	A.ID = B.ARTICULO AND ");
		SQL_INSERTDET_UB.append("	A.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_UB.append("	B.PERTINVEN = 'S'  ");
		SQL_INSERTDET_UB.append("		INNER JOIN  ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_UB.append(".INPFTMOVIM C ");
		SQL_INSERTDET_UB.append("		ON ");
		SQL_INSERTDET_UB.append("	B.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_UB.append("	B.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_UB.append("	C.CONSUMO = 'S'  ");
		SQL_INSERTDET_UB.append("		LEFT JOIN ");
		SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFUBIART")) ;
		SQL_INSERTDET_UB.append(".INPFUBIART D ");
		SQL_INSERTDET_UB.append("		ON  ");
		SQL_INSERTDET_UB.append("	A.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_UB.append("	D.PRINCIPAL = 'S' ");
		SQL_INSERTDET_UB.append("		WHERE ");
		
		if(bodega != null)
		{	
			SQL_INSERTDET_UB.append(new StringBuffer("			B.BODEGA = ").append(bodega).append("  ").toString());
			SQL_INSERTDET_UB.append(new StringBuffer("AND D.CODIGOUBICACION = ").append(ubicacion).append(" ").toString());
		}
		else
		{
			SQL_INSERTDET_UB.append("			B.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_UB.append("			 				");
			SQL_INSERTDET_UB.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_UB.append(".INPFBODEGA ");
			SQL_INSERTDET_UB.append("WHERE ESTADO = 'ACT' ) AND ");
			SQL_INSERTDET_UB.append(new StringBuffer("			D.CODIGOUBICACION = ").append(ubicacion).toString());
		}
		
		SQL_INSERTDET_UB.append("		GROUP BY  ");
		SQL_INSERTDET_UB.append("			A.ID, ");
		SQL_INSERTDET_UB.append("			A.GRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("			A.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_UB.append("			A.DESCRIPCION, ");
		SQL_INSERTDET_UB.append("			A.CODIGOBARRAS, ");
		SQL_INSERTDET_UB.append("			A.CLASEARTICULO, ");
		SQL_INSERTDET_UB.append("			A.UNIDADMEDIDA, ");
		SQL_INSERTDET_UB.append("			A.VALORUNITNORMAL, ");
		SQL_INSERTDET_UB.append("			B.BODEGA, ");
		SQL_INSERTDET_UB.append("			C.AGRUPACION, ");
		SQL_INSERTDET_UB.append("			D.ID ");
		
		
		ds.dbAS.insert(SQL_INSERTDET_UB.toString());
	}

}
