package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import org.apache.log4j.Logger;

/**
 * Consultas del detalle del encabezado de inventario, su actualizacion
 * y la validacion de inventarios activos.
 */
public class DlloConsEncabezadoInventario{

	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	public Vector getDetalleEncabezadoAC(String sql, String criteria)throws SQLException{
		String[][] value = (String[][])null;
		//creo el vector recordset
		java.util.Vector datos=new Vector();
		//creo un vector fila que es la fila del datatable que alimentará el recordset
		Vector fila;



		log.debug("sql + criteria"+sql+criteria);
		value = getDsppal().matrizConsulta(sql+criteria);


		if( value == null || value.length==0 || value[0][0].equals("")){
			return datos;
		}else{
			log.debug("value.length"+value.length);

			for (int i = 0; i < value.length; i++) {

				fila=new Vector();
				fila.add(checkNull( value[i][0] ));
				fila.add(checkNull( value[i][1] ));
				fila.add(checkNull( value[i][2] ));
				fila.add(checkNull( value[i][3] ));
				fila.add(checkNull( value[i][4] ));
				fila.add(checkNull( value[i][5] ));
				fila.add(checkNull( value[i][6] ));
				fila.add(checkNull( value[i][7] ));
				fila.add(checkNull( value[i][8] ));
				fila.add(checkNull( value[i][9] ));
				fila.add(checkNull( value[i][10] ));
				fila.add(checkNull( value[i][11] ));
				fila.add(checkNull( value[i][12] ));
				fila.add(checkNull( value[i][13] ));
				fila.add(checkNull( value[i][14] ));
				fila.add(checkNull( value[i][15] ));
				fila.add(checkNull( value[i][16] ));
				fila.add(checkNull( value[i][17] ));
				fila.add(checkNull( value[i][18] ));
				fila.add(checkNull( value[i][19] ));
				fila.add(checkNull( value[i][20] ));
				fila.add(checkNull( value[i][21] ));
				fila.add(checkNull( value[i][22] ));
				fila.add(checkNull( value[i][23] ));
				fila.add(checkNull( value[i][24] ));
				fila.add(checkNull( value[i][25] ));

				fila.add(checkNull( value[i][26] ));

				fila.add(checkNull( value[i][27] ));
				fila.add(checkNull( value[i][28] ));
				fila.add(checkNull( value[i][29] ));
				fila.add(checkNull( value[i][30] ));
				fila.add(checkNull( value[i][31] ));
				fila.add(checkNull( value[i][32] ));
				fila.add(checkNull( value[i][33] ));
				fila.add(checkNull( value[i][34] ));
				fila.add(checkNull( value[i][35] ));
				fila.add(checkNull( value[i][36] ));
				fila.add(checkNull( value[i][37] ));
				fila.add(checkNull( value[i][38] ));
				fila.add(checkNull( value[i][39] ));
				fila.add(checkNull( value[i][40] ));
				fila.add(checkNull( value[i][41] ));

				fila.add(new Boolean(true));
				datos.add(fila);

			}

			return datos;
		}
	}
    /** Texto de la consulta que consulta al Detalles del Encabezado de un Items en el Inventario para poderlo editar
     * @return SQL_CONSULTA_AJUSTES
     */
	public String getSQL_CONSULTA_CONSULTAR_AJUSTAR_DetalleEncabezadoInventario() {
		return SQL_CONSULTA_AJUSTES.toString();
	}

    private static StringBuffer SQL_CONSULTA_AJUSTES;
    
    
    

	/** Texto de la consulta que consulta las causales de ajuste
	 * @return SQL_CONSULTACAUSAL
	 */
	public String getSQL_CONSULTA_Causales() {
		return SQL_CONSULTACAUSAL.toString();
	}

	//CONSULTAR CAUSALES DE AJUSTE EN GENERAR
	private static StringBuffer SQL_CONSULTACAUSAL;
	


	public void editarDetalleInvetario(IngresarCantidadesCriteriaTO criteriaTO) throws SQLException{
      StringBuffer sqlInserta;

		sqlInserta= new StringBuffer("UPDATE ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");

        sqlInserta.append(" CAUSAL = " + (criteriaTO.getIdCausal()!=null&&criteriaTO.getIdCausal().length()>0?criteriaTO.getIdCausal():"null") + " , ");

        // las comillas simples se duplican para que el texto no rompa el literal SQL
        sqlInserta.append(" OBSERVACIONES = '" + (criteriaTO.getObservaciones()!=null&&criteriaTO.getObservaciones().length()>0?criteriaTO.getObservaciones().replace("'", "''"):"") + "' , ");
		sqlInserta.append("	USREDITA = '" + currentUser + "' , ");
		sqlInserta.append("	FECEDITA = CURRENT_TIMESTAMP ");

		sqlInserta.append(" WHERE ");
		sqlInserta.append(" NUMEROINVENTARIO = " + criteriaTO.getNumeroInventario()+ " AND ");
		sqlInserta.append(" BODEGA = " + criteriaTO.getIdBodega()+ " AND ");
		sqlInserta.append(" CODIGOARTICULO = " + criteriaTO.getIdArticulo());
		log.debug("sqlInserta"+sqlInserta.toString());
		ds.dbAS.update(sqlInserta.toString());

	}

	/** Devuelve true cuando no hay ningun inventario en estado ACT. */
	public boolean validarInventarioInactivo()throws SQLException{
		boolean inventarioActivo=false;
		String sqlInventariosActivosCount=new StringBuffer(
		"SELECT COUNT(NUMEROINVENTARIO) "+
		" FROM "+DesarrolloConsultas.tablas.get("INPFENCABE")+".INPFENCABE "+
		" WHERE 1=1 AND "+
		" ESTADO = '"+"ACT"+"' ").toString();
        log.debug("validar inventario "+sqlInventariosActivosCount);
		ResultSet rs=ds.dbAS.select(sqlInventariosActivosCount);

		if(rs.next()){
			if ( rs.getInt (1 )==0){
				inventarioActivo=true;
			}else{
				inventarioActivo=false;
			}
		}
		rs.close();
		return inventarioActivo;
	}

	static Logger log;
}
