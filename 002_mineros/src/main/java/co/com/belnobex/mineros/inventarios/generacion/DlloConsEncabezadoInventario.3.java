package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadosProcesoDescriptor;
import co.com.belnobex.mineros.db.descriptor.TiposInventarioDescriptor;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;
	
	
	
	/**
	 * <code>getTiposInventario</code> <br>
	 * Obtiene todos los tipos de inventario.
	 * @return matriz con la informacion de los tipos de inventario
	 */
	public String[][] getTiposInventario() {
		return TiposInventarioDescriptor.to2DArray();
	}
	
	/**
	 * <code>getEstadosProceso</code> <br>
	 * Consulta la informacion concerniente a los tipos de estados de proceso.
	 * @return matriz con la informacion de los estados de proceso
	 */
	public String[][] getEstadosProceso() {
		return EstadosProcesoDescriptor.to2DArray();
	}
	

	private static StringBuffer SQL_CONSULTA_GrupoSubGrupoArticulo;
	public static StringBuffer getSQL_CONSULTA_GrupoSubGrupoArticulo() {
		return SQL_CONSULTA_GrupoSubGrupoArticulo;
	}
	
	/**
	 * <code>getGrupoSubGrupoArticulo</code> Obtiene la informacion de grupo, subgrupo de
	 *  articulo en un Vector que tiene como elemento una fila (Vector)
	 *  con la informacion de cada grupo y subgrupo de articulo
	 * @param cadenaSQL sentencia a ejecutar para obtener la información.
	 * @return Vector con una fila por cada grupo y subgrupo de articulo
	 * @throws SQLException posible error
	 */
	public Vector getGrupoSubGrupoArticulo(String cadenaSQL) throws SQLException {
		Vector datos = new  Vector();
		String[][] value = null;
		value = getDsppal().matrizConsulta(cadenaSQL);
		
		if (value != null && value.length != 0 && !value[0][0].equals("")) {			
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();
					fila.add(value[i][0]);
					fila.add(value[i][1]);
					fila.add(value[i][2]);		  		   	
		   		   	fila.add(value[i][3]);	   		   	
		   		   	fila.add(value[i][4]);
		   		   	fila.add(value[i][5]);
		   		   fila.add(value[i][6]);
		   		   fila.add(new Boolean(false));
		   		   datos.add(fila);
			  }
		}
		return datos;			
	}
	
	/**
	 * <code>getConsumoArticulo</code> Obtiene la informacion de consumo de
	 *  articulos en un Vector que tiene como elemento una fila (Vector) por articulo
	 * @param cadenaSQL sentencia a ejecutar para obtener la información.
	 * @return Vector con una fila por cada articulo
	 * @throws SQLException posible error
	 */
	public Vector getConsumoArticulo(String cadenaSQL) throws SQLException {
		Vector datos = new Vector();
		String[][] value = null;
		value = getDsppal().matrizConsulta(cadenaSQL);
		
		if (value != null && value.length != 0 && !value[0][0].equals("")) {
			for (int i = 0; i < value.length; i++) {
				Vector fila = new Vector();
				fila.add(value[i][0]);
				fila.add(value[i][1]);
				fila.add(value[i][2]);
				fila.add(value[i][3]);
				fila.add(value[i][4]);
				fila.add(value[i][5]);
				fila.add(value[i][6]);
				fila.add(value[i][7]);
				fila.add(value[i][8]);
				fila.add(value[i][9]);
				fila.add(value[i][10]);
				fila.add(value[i][11]);
				fila.add(new Boolean(false));
				datos.add(fila);
			}
		}
		return datos;
	}
	
	
		/**
		 * 	<code>obternerListaBodegasConExistencias<code>
		 * obtiene los identificadores de las bodegas que tienen articulos
		 * con existencias.
		 * @return ArrayList con identificadores de las bodegas.
		 */
		public ArrayList obternerListaBodegasConExistencias() {
			String[][] value = null;
			ArrayList idsBodegas = new ArrayList(0);
			try {
				
				log.debug(new StringBuffer("bodegas con existencias [").append(getSQL_CONSULTA_Bodegas()
						.toString()).append("]").toString());
				value = getDsppal().matrizConsulta(getSQL_CONSULTA_Bodegas().toString());
			} catch (SQLException e) {
				e.printStackTrace();
				return idsBodegas;
			}
			if (value != null && value[0][0].length() != 0) {
				
				for (int i = 0; i < value.length; i++) {
					idsBodegas.add(value[i][0]);
				}
				return idsBodegas;
			}
			return idsBodegas;
		}
	
	
	static Logger log;

	/**
	 * <code>insertarDetalle<code>
	 * inserta el detalle del inventario a partir
	 * de la informacion suministrada en el objeto DetalleEncabezadoInventarioTO
	 * @param datosTO Datos del detalle a ingresar
	 * @throws SQLException
	 */
	public void insertarDetalle(DetalleEncabezadoInventarioTO datosTO) throws SQLException  {
		// inserta el detalle del inventario
		StringBuffer sqlInsertaD = new StringBuffer("INSERT INTO ");
		sqlInsertaD.append(DesarrolloConsultas.tablas.get("INPFDETENC")); 
		sqlInsertaD.append(".INPFDETENC ( "); 
		sqlInsertaD.append(" NUMEROINVENTARIO, ");
		sqlInsertaD.append(" LISTARMARBETE, ");
		sqlInsertaD.append(" NUMEROMARBETE, ");
		sqlInsertaD.append(" CODIGOARTICULO, ");
		sqlInsertaD.append(" DESCRIPCION, ");
		sqlInsertaD.append(" UNIDADMEDIDA, ");			
		sqlInsertaD.append(" CODIGOBARRAS, ");
		sqlInsertaD.append(" GRUPOARTICULO, ");
		sqlInsertaD.append(" SUBGRUPOARTICULO, ");			
		sqlInsertaD.append(" UBICACION, ");
		sqlInsertaD.append(" RESPONSABLE, ");
		sqlInsertaD.append(" CLASEARTICULO, ");
		sqlInsertaD.append(" COSTOUNITARIO, ");
		sqlInsertaD.append(" CONSUMO, ");		
		sqlInsertaD.append(" PORCENTAJEPESO, ");
		sqlInsertaD.append(" CANTIDADTEORICA, ");
		sqlInsertaD.append(" CANTIDADREAL, ");
		sqlInsertaD.append(" DIFERENCIA, ");
		sqlInsertaD.append(" CAUSAL, ");
		sqlInsertaD.append(" OBSERVACIONES, ");
		sqlInsertaD.append(" ESTADO, ");		
		sqlInsertaD.append("\tUSRINGRESA, ");
		sqlInsertaD.append("\tFECINGRESA ) ");			// ultima posicion
		sqlInsertaD.append(" VALUES ( ");			
		// los valores de texto se escapan doblando las comillas simples
		sqlInsertaD.append(new StringBuffer().append(datosTO.getNumeroInventario()).append(", ").toString());	
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getListarMarbete()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getNumeroMarbete()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCodigoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getDescripcion()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getUnidadMedida()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getCodigoBarras()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getGrupoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getSubGrupoArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getUbicacion()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getResponsable()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getClaseArticulo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCostoUnitario()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getConsumo()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getPorcentajePeso()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCantidadTeorica()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCantidadReal()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getDiferencia()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer().append(datosTO.getCausal()).append(", ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(datosTO.getEstado()).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(new StringBuffer(" '").append(String.valueOf(currentUser).replace("'", "''")).append("', ").toString());
		sqlInsertaD.append(" CURRENT_TIMESTAMP)");		
		
		ds.dbAS.insert(sqlInsertaD.toString());
	}
	
	
	/**
	 * <code>insertarDetalleAG<code>
	 * inserta el detalle del inventario a partir
	 * de la informacion suministrada en los parametros 
	 * @param bodega bodega para la que se ingresa el detalle del inventario de acuerdo
	 * 		  con los grupos y subgrupos seleccionados en el item
	 * @param listadoGrupoSubGrupo grupos y subgrupos seleccionados en el item. El formato 
	 * 	 de las entradas en la cadena es (numeroGrupo-numeroSubGrupo) y las subcadenas se
	 * 	 se concatenan con "," para formar la cadena de salida.
	 * @throws SQLException
	 */
		public void insertarDetalleAG(String bodega,String listadoGrupoSubGrupo) throws SQLException {
		// inserta el detalle del inventario
		StringBuffer SQL_INSERTDET_AG = new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_AG = new StringBuffer("INSERT INTO ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		SQL_INSERTDET_AG.append(".INPFDETENC ");
		SQL_INSERTDET_AG.append("SELECT ");
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROINVENTARIO,");
		SQL_INSERTDET_AG.append("\t(CASE WHEN ((SUM(CANTINICIA) * A.VALORUNITNORMAL) > 0) THEN 'S' ELSE 'N' END )  AS LISTARMARBETE, ");
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS NUMEROMARBETE, ");
		SQL_INSERTDET_AG.append("\tA.ID AS CODIGOARTICULO,  ");
		SQL_INSERTDET_AG.append("\tA.DESCRIPCION, ");
		SQL_INSERTDET_AG.append("\tA.UNIDADMEDIDA, ");
		SQL_INSERTDET_AG.append("\tA.CODIGOBARRAS, ");
		SQL_INSERTDET_AG.append("\tA.GRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\tA.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\tD.ID AS UBICACION, ");
		SQL_INSERTDET_AG.append("\tCAST('1' AS NUMERIC) AS RESPONSABLE, ");
		SQL_INSERTDET_AG.append("\tA.CLASEARTICULO, ");
		SQL_INSERTDET_AG.append("\tA.VALORUNITNORMAL AS COSTOUNITARIO, ");
		SQL_INSERTDET_AG.append("\t(SUM( CASE WHEN (B. ENTRADASALIDA = 'N')  THEN B.CANTIDADMVTO ELSE  0 END )  - SUM( CASE WHEN (B. ENTRADASALIDA = 'S')  THEN B.CANTIDADMVTO ELSE  0 END ) )   AS CONSUMO , ");
		SQL_INSERTDET_AG.append("\t0 AS PORCENTAJEPESO, ");
		SQL_INSERTDET_AG.append("\tSUM(CANTINICIA) AS CANTIDAD_TEORICA, ");
		SQL_INSERTDET_AG.append("\t0 AS CANTIDADREAL, ");
		SQL_INSERTDET_AG.append("\t0 AS DIFERENCIA, ");
		SQL_INSERTDET_AG.append("\t0 AS CAUSAL, ");
		SQL_INSERTDET_AG.append("\t'' AS OBSERVACIONES, ");
		SQL_INSERTDET_AG.append("\t'ACT' AS ESTADO, ");
		SQL_INSERTDET_AG.append(new StringBuffer("\t'").append(String.valueOf(currentUser).replace("'", "''")).append("' AS USRINGRESA, ").toString());
		SQL_INSERTDET_AG.append("\t'' AS	USREDITA, ");
		SQL_INSERTDET_AG.append("\tCURRENT_TIMESTAMP AS FECINGRESA, ");	
		SQL_INSERTDET_AG.append("\tCURRENT_TIMESTAMP AS FECEDITA   ");
		SQL_INSERTDET_AG.append("\t\tFROM  ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_INSERTDET_AG.append(".INPFARTICU A ");
		SQL_INSERTDET_AG.append("\t\tINNER JOIN ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		SQL_INSERTDET_AG.append(".INPFKARDEX B ");
		SQL_INSERTDET_AG.append("\t\tON ");
		SQL_INSERTDET_AG.append("\tA.ID = B.ARTICULO AND ");
		SQL_INSERTDET_AG.append("\tA.ESTADO = 'ACT' AND  ");
		SQL_INSERTDET_AG.append("\tB.PERTINVEN = 'S'  ");
		SQL_INSERTDET_AG.append("\t\tINNER JOIN  ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_INSERTDET_AG.append(".INPFTMOVIM C ");
		SQL_INSERTDET_AG.append("\t\tON ");
		SQL_INSERTDET_AG.append("\tB.TIPOMVTO = C.ID  AND ");
		SQL_INSERTDET_AG.append("\tB.AGRUPMVTO = C.AGRUPACION  AND ");
		SQL_INSERTDET_AG.append("\tC.CONSUMO = 'S'  ");
		SQL_INSERTDET_AG.append("\t\tLEFT JOIN ");
		SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		SQL_INSERTDET_AG.append(".INPFUBIART D ");
		SQL_INSERTDET_AG.append("\t\tON  ");
		SQL_INSERTDET_AG.append("\tA.ID = D.CODIGOARTICULO AND ");
		SQL_INSERTDET_AG.append("\tD.PRINCIPAL = 'S' ");
		SQL_INSERTDET_AG.append("\t\tWHERE ");
		if(bodega != null){
			SQL_INSERTDET_AG.append(new StringBuffer("\t\t\tB.BODEGA = ").append(bodega).append(" AND ").toString());
		}else{
			SQL_INSERTDET_AG.append("\t\t\tB.BODEGA IN (SELECT ID FROM ");
			SQL_INSERTDET_AG.append("\t\t\t \t\t\t\t");
			SQL_INSERTDET_AG.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
			SQL_INSERTDET_AG.append(".INPFBODEGA ");
			SQL_INSERTDET_AG.append("WHERE ESTADO = 'ACT' ) AND ");			
		}		
		SQL_INSERTDET_AG.append(new StringBuffer("\t\t\t( cast(A.GRUPOARTICULO as varchar(9)) ||'-'|| cast(A.SUBGRUPOARTICULO  as varchar(9) ) ) IN (").append(listadoGrupoSubGrupo).append(") " ).toString());
		SQL_INSERTDET_AG.append("\t\tGROUP BY  ");
		SQL_INSERTDET_AG.append("\t\t\tA.ID, ");
		SQL_INSERTDET_AG.append("\t\t\tA.GRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.SUBGRUPOARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.DESCRIPCION, ");
		SQL_INSERTDET_AG.append("\t\t\tA.CODIGOBARRAS, ");
		SQL_INSERTDET_AG.append("\t\t\tA.CLASEARTICULO, ");
		SQL_INSERTDET_AG.append("\t\t\tA.UNIDADMEDIDA, ");
		SQL_INSERTDET_AG.append("\t\t\tA.VALORUNITNORMAL, ");
		SQL_INSERTDET_AG.append("\t\t\tB.BODEGA, ");
		SQL_INSERTDET_AG.append("\t\t\tC.AGRUPACION, ");
		SQL_INSERTDET_AG.append("\t\t\tD.ID ");

		ds.dbAS.insert(SQL_INSERTDET_AG.toString());
		
	}
	
}
