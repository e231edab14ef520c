package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {

	static Logger log;

	public DesarrolloConsultas ds = null; 
	
	private String currentUser = VentanaLogueo.usuario;
	
	
	
	
	
	/**
	 * Metodo que permite consultar el articulo con la existencia calculada
	 * @param codigoArticuloTO articulo y bodega a consultar
	 * @return el primer articulo encontrado, o null si no existe
	 */
	public DetalleEncabezadoInventarioTO validarArticuloEnInventario(DetalleEncabezadoInventarioTO codigoArticuloTO) throws SQLException {
		
		final StringBuffer SQL_ARTICULO_SE = new StringBuffer("");
		SQL_ARTICULO_SE.append("SELECT ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS NUMEROINVENTARIO,  ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE '' END) AS LISTARMARBETE,  ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS NUMEROMARBETE,  ");
		SQL_ARTICULO_SE.append("	A.ID AS CODIGOARTICULO,  ");
		SQL_ARTICULO_SE.append("	A.DESCRIPCION,  ");
		SQL_ARTICULO_SE.append("	A.UNIDADMEDIDA, ");
		SQL_ARTICULO_SE.append("	A.CODIGOBARRAS, ");
		SQL_ARTICULO_SE.append("	A.GRUPOARTICULO, ");
		SQL_ARTICULO_SE.append("	A.SUBGRUPOARTICULO, ");
		SQL_ARTICULO_SE.append("	D.ID AS UBICACION, ");
		SQL_ARTICULO_SE.append("	D.RESPONSABLE, ");
		SQL_ARTICULO_SE.append("	A.CLASEARTICULO, ");
		SQL_ARTICULO_SE.append("	A.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CONSUMO, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS PORCENTAJEPESO, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN C.CANTIDADTEORICA IS NULL THEN 0 ELSE C.CANTIDADTEORICA END) AS CANTIDADTEORICA, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN 0 ELSE null END) AS CANTIDADREAL, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS DIFERENCIA, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE 0 END) AS CAUSAL, ");
		SQL_ARTICULO_SE.append("	(CASE WHEN 1=1 THEN null ELSE '' END) AS OBSERVACIONES, ");
		SQL_ARTICULO_SE.append("	'ACT' AS ESTADO, ");
		SQL_ARTICULO_SE.append("	'' AS USRINGRESA, ");
		SQL_ARTICULO_SE.append("	'' AS	USREDITA, ");
		SQL_ARTICULO_SE.append("	CURRENT_TIMESTAMP AS FECINGRESA, ");
		SQL_ARTICULO_SE.append("	CURRENT_TIMESTAMP AS FECEDITA ");
		SQL_ARTICULO_SE.append("FROM ");
		SQL_ARTICULO_SE.append("	").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ");
		SQL_ARTICULO_SE.append("LEFT JOIN ");
		SQL_ARTICULO_SE.append("	( ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	SELECT ");
		SQL_ARTICULO_SE.append("		INVENT.ARTICULO, ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA, ");
		SQL_ARTICULO_SE.append("		SUM(INVENT.EXISTENCIAS) AS CANTIDADTEORICA ");
		SQL_ARTICULO_SE.append("	FROM ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT INVENT ");
		SQL_ARTICULO_SE.append("	WHERE ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA = ").append(codigoArticuloTO.getBodega()).append(" ");
		SQL_ARTICULO_SE.append("	GROUP BY ");
		SQL_ARTICULO_SE.append("		INVENT.ARTICULO, ");
		SQL_ARTICULO_SE.append("		INVENT.BODEGA ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	) C ");
		SQL_ARTICULO_SE.append("			ON ");
		SQL_ARTICULO_SE.append("			A.ID = C.ARTICULO ");
		SQL_ARTICULO_SE.append("LEFT JOIN ");
		SQL_ARTICULO_SE.append("	( ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	SELECT UBIART.ID, ");
		SQL_ARTICULO_SE.append("		UBIART.CODIGOARTICULO AS CODIGOARTICULO, ");
		SQL_ARTICULO_SE.append("		ASILOC.USUARIO AS RESPONSABLE ");
		SQL_ARTICULO_SE.append("	FROM ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFUBIART")).append(".INPFUBIART UBIART ");
		SQL_ARTICULO_SE.append("		INNER JOIN ");
		SQL_ARTICULO_SE.append("		").append(DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ASILOC ");
		SQL_ARTICULO_SE.append("			  ON ");
		SQL_ARTICULO_SE.append("	UBIART.CODIGOUBICACION = ASILOC.CODIGOUBICACION AND ");
		SQL_ARTICULO_SE.append("	UBIART.PRINCIPAL = 'S' ");
        SQL_ARTICULO_SE.append(" ");
		SQL_ARTICULO_SE.append("	) D ");
		SQL_ARTICULO_SE.append("	ON ");
		SQL_ARTICULO_SE.append("	A.ID = D.CODIGOARTICULO ");
		SQL_ARTICULO_SE.append("	 ");
		SQL_ARTICULO_SE.append("	WHERE 1=1 ");
		SQL_ARTICULO_SE.append("	AND A.CODIGOARTICULO = ").append(codigoArticuloTO.getCodigoArticulo()).append(" ");

		log.debug("SELECCION ARTICULOS VALIDACION PARA insertar....: " + "SQL_ARTICULOS_SEXTO.toString() : " + SQL_ARTICULO_SE.toString());
		final ResultSet rs = this.ds.dbAS.select(SQL_ARTICULO_SE.toString());
		
		Collection datos = new ArrayList(0);		
		DetalleEncabezadoInventarioTO datosTO = null;

		if (rs != null) {
		    if (rs.next()) {
				datosTO = new DetalleEncabezadoInventarioTO();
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

		    this.ds.dbAS.cerrarRs(rs);
		}
		
		log.debug("prvio" + datos);
		return datosTO;
	}
	
	
	
	/**
	 * Metodo que permite editar la cantidad real de un articulo del detalle del inventario
	 * @throws SQLException 
	 */
	public void editarCantidadReal(IngresarCantidadesCriteriaTO criteriaTO) throws SQLException {
		
		StringBuffer sqlInserta = new StringBuffer("UPDATE ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");
		sqlInserta.append(" CANTIDADREAL = ").append(criteriaTO.getCantidadReal()).append(" , ");
		// las comillas simples se duplican para no romper el literal SQL
		sqlInserta.append(" OBSERVACIONES = '").append((criteriaTO.getObservaciones() != null)? String.valueOf(criteriaTO.getObservaciones()).replace("'", "''") : "").append("' , ");
		sqlInserta.append(" ESTADO = '").append(criteriaTO.getEstado()).append("', ");
		sqlInserta.append("	USREDITA = '").append( currentUser).append("' , ");
		sqlInserta.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlInserta.append(" WHERE ");
		sqlInserta.append(" NUMEROINVENTARIO = ").append(criteriaTO.getNumeroInventario()).append(" AND ");
		sqlInserta.append(" BODEGA = ").append(criteriaTO.getIdBodega()).append(" AND ");
		sqlInserta.append(" CODIGOARTICULO = ").append(criteriaTO.getIdArticulo()); 

		log.debug("sqlInserta.toString()" + sqlInserta.toString());

		this.ds.dbAS.update(sqlInserta.toString());
	}

	
	
	
	/**
	 * Metodo que permite insertar los datos del detalle de un articulo nuevo obtenido del articulo
	 * @throws SQLException 
	 */
	public void insertarNuevoArticulo(DetalleEncabezadoInventarioTO datosTO) throws SQLException {
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ( ");
		sqlInserta.append(" NUMEROINVENTARIO, ");
		sqlInserta.append(" LISTARMARBETE, ");
		sqlInserta.append(" NUMEROMARBETE, ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" UBICACION, ");
		sqlInserta.append(" RESPONSABLE, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" COSTOUNITARIO, ");
		sqlInserta.append(" CONSUMO, ");
		sqlInserta.append(" PORCENTAJEPESO, ");
		sqlInserta.append(" CANTIDADTEORICA, ");
		sqlInserta.append(" CANTIDADREAL, ");
		sqlInserta.append(" DIFERENCIA, ");
		sqlInserta.append(" CAUSAL, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		
		// en los valores de texto las comillas simples se duplican para no romper el literal SQL
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(datosTO.getNumeroInventario()).append(", ");
		sqlInserta.append(" ").append((datosTO.getListarMarbete() != null)? "'"+String.valueOf(datosTO.getListarMarbete()).replace("'", "''")+"'" : datosTO.getListarMarbete()).append(", ");
		sqlInserta.append(datosTO.getNumeroMarbete()).append(", ");
		sqlInserta.append(datosTO.getBodega()).append(", ");
		sqlInserta.append(datosTO.getCodigoArticulo()).append(", ");
		sqlInserta.append(" '").append(String.valueOf(datosTO.getDescripcion()).replace("'", "''")).append("', ");
		sqlInserta.append(datosTO.getUnidadMedida()).append(", ");
		sqlInserta.append(" '").append(String.valueOf(datosTO.getCodigoBarras()).replace("'", "''")).append("', ");
		sqlInserta.append(datosTO.getGrupoArticulo()).append(", ");
		sqlInserta.append(datosTO.getSubGrupoArticulo()).append(", ");
		sqlInserta.append(datosTO.getUbicacion()).append(", ");
		sqlInserta.append(datosTO.getResponsable()).append(", ");
		sqlInserta.append(datosTO.getClaseArticulo()).append(", ");
		sqlInserta.append(datosTO.getCostoUnitario()).append(", ");
		sqlInserta.append(datosTO.getConsumo()).append(", ");
		sqlInserta.append(datosTO.getPorcentajePeso()).append(", ");
		sqlInserta.append(datosTO.getCantidadTeorica()).append(", ");
		sqlInserta.append(datosTO.getCantidadReal()).append(", ");
		sqlInserta.append(datosTO.getDiferencia()).append(", ");
		sqlInserta.append(datosTO.getCausal()).append(", ");
		sqlInserta.append(" '").append( (datosTO.getObservaciones() != null)? String.valueOf(datosTO.getObservaciones()).replace("'", "''") : "").append("', ");
		sqlInserta.append(" '").append(datosTO.getEstado()).append("', ");
		sqlInserta.append(" '").append( currentUser).append("', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		log.debug("SQL INSERTA DETALLE: "+ sqlInserta.toString());
	
		this.ds.dbAS.insert(sqlInserta.toString());
	}

	

}
