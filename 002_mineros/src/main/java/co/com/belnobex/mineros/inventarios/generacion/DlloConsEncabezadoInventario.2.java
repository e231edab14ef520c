package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.ProcesosTO;
import java.sql.SQLException;
import org.apache.log4j.Logger;

/**
 * Builds and runs the SQL statements for inventory headers (insert, update,
 * logical delete) and the article consumption and bodega queries.
 */
public class DlloConsEncabezadoInventario {

	private static StringBuffer SQL_CONSULTA;
	private static StringBuffer SQL_CONSULTA_ConsumoArticulo;
	private static StringBuffer SQL_CONSULTA_EncabezadoInventarioActivo;
	static Logger log;
	private static DlloConsEncabezadoInventario dlloConsEncabezadoInventario;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsEncabezadoInventario() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsEncabezadoInventario = this;
	}
	
	private DlloConsEncabezadoInventario(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsEncabezadoInventario = this;
	}

	public static DlloConsEncabezadoInventario getInstance() {
		if (dlloConsEncabezadoInventario == null)
			dlloConsEncabezadoInventario = new DlloConsEncabezadoInventario();

		return dlloConsEncabezadoInventario;
	}
	
	public static DlloConsEncabezadoInventario getInstanceTest() {
		if (dlloConsEncabezadoInventario == null)
			dlloConsEncabezadoInventario = new DlloConsEncabezadoInventario("TEST");

		return dlloConsEncabezadoInventario;
	}

	public String getSQL_CONSULTA_EncabezadoInventario() {
		return SQL_CONSULTA.toString();
	}
	
	public String getSQL_CONSULTA_GENINVEncabezadoInventario() {
		return SQL_CONSULTA_EncabezadoInventarioActivo.toString();
	}
	
	/**
	 * Inserta un  INVENTARIO
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar(EncabezadoInventarioTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlInserta.append(".INPFENCABE ( ");
		sqlInserta.append(" NUMEROINVENTARIO, ");
		sqlInserta.append(" TIPOINVENTARIO, ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(
				datosTO.getNumeroInventario())).append(", ").toString());
		
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoInventario()).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO
				.getBodega())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado())
				.append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("sqlInserta ENCABEZADO.toString()").append(
				sqlInserta.toString()).toString());
		ds.dbAS.insert(sqlInserta.toString());
	}

	public void editar(ProcesosTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas
				.get("INPFPROCES"));
		sqlEdita.append(".INPFPROCES ");
		sqlEdita.append(" SET ");
		sqlEdita.append((datosTO.getUsrfin() != null && datosTO.getUsrfin().trim().length() >= 0) ? (new StringBuffer("	USRFIN = '")
				.append(currentUser).append("', ").toString())
				: "");
		
		sqlEdita.append("	FECFIN = CURRENT_DATE , ");
		sqlEdita.append("	HORAFIN =  CURRENT_TIME , ");
		
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado()
				.trim().length() >= 0) ? (new StringBuffer("	ESTADO = '")
				.append(datosTO.getEstado()).append("'  ").toString())
				: "");
		
		sqlEdita.append(" WHERE  ");
		
		sqlEdita.append(new StringBuffer(" ID = ").append(datosTO.getId()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Edita  el encabezado del inventario
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(EncabezadoInventarioTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlEdita.append(".INPFENCABE ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("	NUMEROINVENTARIO = ")
				.append(datosTO.getNumeroInventario())
				.append(", ").toString());
		sqlEdita.append((datosTO.getTipoInventario() != null
				&& datosTO.getTipoInventario().trim().length() >= 0) ? (new StringBuffer(
				"	TIPOINVENTARIO = '").append(datosTO.getTipoInventario())
				.append("', ").toString()) : "");
		sqlEdita.append(new StringBuffer("	BODEGA = ").append(
				datosTO.getBodega()).append(", ").toString());
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado()
				.trim().length() >= 0) ? (new StringBuffer("	ESTADO = '")
				.append(datosTO.getEstado()).append("', ").toString())
				: "");
		sqlEdita.append(new StringBuffer("	USREDITA = '")
				.append(currentUser).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		
		sqlEdita.append(new StringBuffer("	NUMEROINVENTARIO = ").append(
				datosTO.getNumeroInventario()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Anula un  INVENTARIO
	 * @param numeroInventario
	 * @throws SQLException
	 */
	public void eliminar(String numeroInventario) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas
				.get("INPFENCABE"));
		sqlEliminaLogica.append(".INPFENCABE ");
		sqlEliminaLogica.append(" SET ESTADO = 'RET'");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" NUMEROINVENTARIO = ").append(
				numeroInventario).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	
	/**
	 * SE ENCARGA DE TRAER LOS SALDOS DEL CONSUMO DE LOS ARTICULOS PARA CONTEO FISICO DEL INVENTARIO GENERAL
	 * @param idArticulo
	 * @return
	 */
	public static StringBuffer getSQL_CONSULTA_ConsumoArticulo(String idArticulo, String idBodega, String fecConsInicial, String fecConsFinal) {
		
		SQL_CONSULTA_ConsumoArticulo = new StringBuffer ("SELECT ");
		SQL_CONSULTA_ConsumoArticulo.append("H.CODIGOUBICACION AS \"CODIGO UBICACION\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("B.BODEGA,  ");
		SQL_CONSULTA_ConsumoArticulo.append("G.DESCRIPCION AS \"DESCRIPCION BODEGA\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID, ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CODIGOARTICULO AS \"CODIGO ARTICULO\", ");
		SQL_CONSULTA_ConsumoArticulo.append("A.DESCRIPCION,  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CLASEARTICULO,  ");
		SQL_CONSULTA_ConsumoArticulo.append("E.CODCLASE AS \"CODIGO CLASE\",  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.UNIDADMEDIDA, ");
		SQL_CONSULTA_ConsumoArticulo.append("F.CODIGOUNIDAD AS \"CODIGO UMEDIDA\", ");
		SQL_CONSULTA_ConsumoArticulo.append("A.VALORUNITNORMAL,  ");
		SQL_CONSULTA_ConsumoArticulo.append("D.CODIGOUBICACION,  ");
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CANTIDAD_CONSUMIDA ,  ");
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END ) ) * ( A.VALORUNITNORMAL) AS VALOR_CONSUMO,  ");
		SQL_CONSULTA_ConsumoArticulo.append( " SUM(CANTINICIA) AS EXISTENCIAS,  ");
		SQL_CONSULTA_ConsumoArticulo.append("(SUM(CANTINICIA) * A.VALORUNITNORMAL) AS VALOR_EXISTENCIAS,  ");
		SQL_CONSULTA_ConsumoArticulo.append("(SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'E')  THEN B.CANTIDADMVTO ELSE  0 END )) AS PORCENTAJE_CONSUMO  ");
		SQL_CONSULTA_ConsumoArticulo.append("FROM ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFARTICU A ");
		SQL_CONSULTA_ConsumoArticulo.append("INNER JOIN  ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFKARDEX B ");
		SQL_CONSULTA_ConsumoArticulo.append("ON  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID = B.ARTICULO AND  ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ESTADO = 'ACT' AND   ");
		SQL_CONSULTA_ConsumoArticulo.append("B.PERTINVEN = 'S'   ");
		
		if(fecConsInicial != null && fecConsInicial.length() > 0&& fecConsFinal != null && fecConsFinal.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND CAST(B.FECINGRESA AS DATE) >= CAST('").append(fecConsInicial).append("' AS DATE) ").toString());
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND CAST(B.FECINGRESA AS DATE) <= CAST('").append(fecConsFinal).append("' AS DATE) ").toString());
		}
		
		SQL_CONSULTA_ConsumoArticulo.append("INNER JOIN   ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFTMOVIM C ");
		SQL_CONSULTA_ConsumoArticulo.append( "ON  ");
		SQL_CONSULTA_ConsumoArticulo.append("B.TIPOMVTO = C.ID  AND ");
		SQL_CONSULTA_ConsumoArticulo.append("B.AGRUPMVTO = C.AGRUPACION  AND  ");
		SQL_CONSULTA_ConsumoArticulo.append("C.CONSUMO = 'S'   ");
		SQL_CONSULTA_ConsumoArticulo.append("LEFT JOIN   ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFUBIART D ");
		SQL_CONSULTA_ConsumoArticulo.append("ON   ");
		SQL_CONSULTA_ConsumoArticulo.append( "A.ID = D.CODIGOARTICULO AND   ");
		SQL_CONSULTA_ConsumoArticulo.append("D.PRINCIPAL = 'S'  ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFCLAART"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFCLAART E ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " A.CLASEARTICULO = E.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		SQL_CONSULTA_ConsumoArticulo.append(".GEPFUMEDID F ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " A.UNIDADMEDIDA = F.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFBODEGA G ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " B.BODEGA = G.ID ");
		SQL_CONSULTA_ConsumoArticulo.append( " INNER JOIN ");
		SQL_CONSULTA_ConsumoArticulo.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
		SQL_CONSULTA_ConsumoArticulo.append(".INPFUBODEG H ");
		SQL_CONSULTA_ConsumoArticulo.append( " ON ");
		SQL_CONSULTA_ConsumoArticulo.append( " D.CODIGOUBICACION = H.ID ");
		
		SQL_CONSULTA_ConsumoArticulo.append( " WHERE 1=1 ");
		
		if(idBodega != null && idBodega.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND B.BODEGA = ").append(idBodega).append(" ").toString());;
		}
		
		if(idArticulo != null && idArticulo.length() > 0){
			SQL_CONSULTA_ConsumoArticulo.append(new StringBuffer(" AND A.ID  = ").append(idArticulo).append(" ").toString());;
		}
		
		
		SQL_CONSULTA_ConsumoArticulo.append("GROUP BY   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.ID,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CODIGOARTICULO,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.DESCRIPCION,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.CLASEARTICULO,   ");
		SQL_CONSULTA_ConsumoArticulo.append("E.CODCLASE,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.UNIDADMEDIDA,   ");
		SQL_CONSULTA_ConsumoArticulo.append("F.CODIGOUNIDAD,   ");
		SQL_CONSULTA_ConsumoArticulo.append("A.VALORUNITNORMAL,   ");
		SQL_CONSULTA_ConsumoArticulo.append("B.BODEGA,   ");
		SQL_CONSULTA_ConsumoArticulo.append("G.DESCRIPCION,   ");
		SQL_CONSULTA_ConsumoArticulo.append("D.CODIGOUBICACION, ");
		SQL_CONSULTA_ConsumoArticulo.append("H.CODIGOUBICACION ");
		SQL_CONSULTA_ConsumoArticulo.append("ORDER BY CANTIDAD_CONSUMIDA DESC");
		log.debug(new StringBuffer("SQL_CONSULTA_ConsumoArticulo:").append(
				SQL_CONSULTA_ConsumoArticulo).toString());

		return SQL_CONSULTA_ConsumoArticulo;
	}
	
	
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal(){
		return ds;
	}
	

	public String getSQLBodega() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODBODEGA as \"CODIGO BODEGA\", DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		sql.append(".INPFBODEGA");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
}
