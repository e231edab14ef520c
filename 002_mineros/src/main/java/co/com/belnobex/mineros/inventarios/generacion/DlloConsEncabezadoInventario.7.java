package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {
	static Logger log;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Ajusta el inventario registrando movimientos en el kardex y dejando en estado AJU el
	 * registro del detalle de inventario
	 * @param listaArticulos lista de KardexTO a registrar
	 * @return true si la transaccion termino, false si se hizo rollback
	 */
	public boolean insertarMovimientoKardex(ArrayList listaArticulos) {
		KardexTO datosInsertTO = null;
		boolean crearMovimientoEnConsignacionS = false ;
		try {
			log.info(new StringBuffer("Inicio transacción ajustar Inventario,  : ")
			.append(listaArticulos.toString()).toString());
			ds.dbAS.beginTransaction();
			//		Recorrido	de cada una de las lineas
			for (Iterator iter = listaArticulos.iterator(); iter.hasNext();) {
				//	Asigna valores a la transferObject para editar
				datosInsertTO = (KardexTO) iter.next();
				crearMovimientoEnConsignacionS = datosInsertTO.isRegistrarEnConsignacionS();
				insertarKardex(datosInsertTO);
				actualizarDetalleInventario(datosInsertTO.getDocrelacion(),datosInsertTO.getArticulo());
				if(crearMovimientoEnConsignacionS){
					//					insertar registro en consignación por la cantidad faltante
					datosInsertTO.setEnconsign("S");
					datosInsertTO.setCantidadmvto(new StringBuffer("").append(datosInsertTO.getCantFaltante()).toString());
					insertarKardex(datosInsertTO);
					crearMovimientoEnConsignacionS = false;
				}
			}
			
			ds.dbAS.endTransaction();
			log.info(new StringBuffer("Finalizó transacción ajustar Inventario,  : ")
			.append(listaArticulos.toString()).toString());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info(new StringBuffer("efectuo rollback transaccion  ajustar Inventario, procesando bodegas : ")
				.append(listaArticulos.toString()).toString());
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			return false;
		}
	}

	/**
	 * Actualiza el estado del detalle de inventario que se esta ajustando luego de
	 * de registrar el movimiento en el kardex
	 * @param nroInvent el nro de invenario al cual pertenece el articulo
	 * @param idArticulo codigo del articulo
	 * @throws SQLException 
	 */
	private void actualizarDetalleInventario(String nroInvent,String idArticulo) throws SQLException {
		//		ejecutar update del detalle
		StringBuffer sqlInserta = new StringBuffer("UPDATE ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlInserta.append(".INPFDETENC ");
		sqlInserta.append(" SET  ");
		sqlInserta.append(" ESTADO = 'AJU' , ");
		sqlInserta.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlInserta.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		//		where
		sqlInserta.append(" WHERE ");
		sqlInserta.append(new StringBuffer(" NUMEROINVENTARIO = ").append(nroInvent).append(" AND ").toString());
		sqlInserta.append(new StringBuffer(" CODIGOARTICULO = ").append(idArticulo).toString());
		log.debug(new StringBuffer("sqlInserta actualizar estado detalle....").append(sqlInserta.toString()).toString());
		ds.dbAS.update(sqlInserta.toString());
	}

	public void  insertarKardex(KardexTO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer();
		sqlInserta.append("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append( " PERTINVEN, ");
		sqlInserta.append( " ARTICULO, ");
		sqlInserta.append( " DESCARTIC, ");
		sqlInserta.append( " CANTINICIA, ");
		sqlInserta.append( " COSTUNITARINIC, ");
		sqlInserta.append( " VALINICIA, ");
		sqlInserta.append( " AGRUPMVTO, ");
		sqlInserta.append( " TIPOMVTO, ");
		sqlInserta.append( " DOCRELACION, ");
		sqlInserta.append( " CANTIDADMVTO, ");
		sqlInserta.append( " ENTRADASALIDA, ");
		sqlInserta.append( " COSTUNITARMVTO, ");
		sqlInserta.append( " VALMVTO, ");
		sqlInserta.append( " VALVENTA, ");
		sqlInserta.append( " CANTIDFINAL, ");
		sqlInserta.append( " COSTUNITARFNAL, ");
		sqlInserta.append( " VALFINAL, ");
		sqlInserta.append( " ENCONSIGN, ");
		sqlInserta.append( " PROVEEDOR, ");
		sqlInserta.append( " BODEGAORIGDES, ");
		sqlInserta.append( " CENTCOSTOS, ");
		sqlInserta.append( " TIPOOT, ");
		sqlInserta.append( " PROYECTO, ");
		sqlInserta.append( " CUENTACTABLE1, ");
		sqlInserta.append( " CUENTACTABLE2, ");
		sqlInserta.append( " NUMERORDCPRA, ");
		sqlInserta.append( " NUMERECEPC, ");
		sqlInserta.append( " OBSERVACIONES, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer().append(datosTO.getBodega()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getPertinven()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getArticulo()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getDescartic()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCantinicia()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCostunitarinic()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValinicia()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getAgrupmvto()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getTipomvto()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getDocrelacion()!=null&&datosTO.getDocrelacion().length()>0)?datosTO.getDocrelacion():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCantidadmvto()!=null&&datosTO.getCantidadmvto().length()>0)?datosTO.getCantidadmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEntradasalida()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCostunitarmvto()!=null&& datosTO.getCostunitarmvto().length()>0)?datosTO.getCostunitarmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getValmvto()!=null && datosTO.getValmvto().length()>0)?datosTO.getValmvto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValventa()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCantidfinal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getCostunitarfnal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getValfinal()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEnconsign()).append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getProveedor()!=null&&datosTO.getProveedor().length()>0)?datosTO.getProveedor():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getBodegaorigdes()!=null&&datosTO.getBodegaorigdes().length()>0)?datosTO.getBodegaorigdes():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCentcostos()!=null&&datosTO.getCentcostos().length()>0)?datosTO.getCentcostos():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append((datosTO.getTipoot()!=null)?datosTO.getTipoot():"").append("', ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getProyecto()!=null&&datosTO.getProyecto().length()>0)?datosTO.getProyecto():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCuentactable1()!=null&&datosTO.getCuentactable1().length()>0)?datosTO.getCuentactable1():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append((datosTO.getCuentactable2()!=null&&datosTO.getCuentactable2().length()>0)?datosTO.getCuentactable2():"NULL").append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getNumerordcpra()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(datosTO.getNumerecepc()).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getObservaciones()).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("sqlInsertaKARDEX[")
		.append(sqlInserta.toString()).append("]").toString());
		ds.dbAS.insert(sqlInserta.toString());
	}

	public String getSQLCausalesReintegro() {
		StringBuffer sql=new StringBuffer("");
		sql.append("SELECT ");
		sql.append("\tDESCRIPCION,ID   ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCAUSAL"));
		sql.append(".INPFCAUSAL ");
		sql.append("WHERE ");
		sql.append("TIPOCAUSAL = 'A' AND ");
		sql.append(" ESTADO = 'ACT'"); 
		return sql.toString();
		
	}

	public boolean terminarInventario(String idInventario,String tipoInventario) {
		boolean resultado = false;
		try {
			log.info(new StringBuffer("inicio transaccion terminarInventario, procesara id inventario : ")
			.append(idInventario).toString());
			ds.dbAS.beginTransaction();
			//	encabezado de inventario
			
			terminarEncabezadoInventario(idInventario);
			terminarDetallesInventario(idInventario);
			liberarProcesoActivo(tipoInventario);
			
			
			ds.dbAS.endTransaction();
			log.info(new StringBuffer("termino satisfactoriamente transaccion terminarInventario, proceso id inventario : ")
			.append(idInventario).toString());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info(new StringBuffer("efectuo rollback transaccion terminarInventario, procesando inventario id : ")
				.append(idInventario).toString());
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			return resultado;
		}
	}

	/**
	 * Libera el proceso dejando el campo estado en RET
	 * @param tipoInventario tipo de inventario del proceso
	 * @throws SQLException 
	 */
	private void liberarProcesoActivo(String tipoInventario) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPROCES"));
		sqlEdita.append(".INPFPROCES ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSRFIN = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECFIN = CURRENT_DATE , ");
		sqlEdita.append("\tHORAFIN =  CURRENT_TIME , ");
		sqlEdita.append("\tESTADO = 'RET' ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer(" TIPOPROCESO = 'Inventario ").append(tipoInventario).append("'").toString());
		log.debug(new StringBuffer("sqlEdita [ ")
				.append(sqlEdita.toString()).append(" ] ")
				.toString());
		ds.dbAS.update(sqlEdita.toString());

	}

	/**
	 * Actualiza el campo USREDITA con el nombre del currentuser y la fecha en fecedita
	 * @param idInventario
	 * @throws SQLException 
	 */
	private void terminarDetallesInventario(String idInventario) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDETENC"));
		sqlEdita.append(".INPFDETENC ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlEdita.append("\tFECEDITA =  CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer(" NUMEROINVENTARIO = ").append(idInventario).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Actualiza el campo USREDITA con el nombre del currentuser y la fecha en fecedita
	 * el estado en RET
	 * @param idInventario
	 * @throws SQLException 
	 */
	private void terminarEncabezadoInventario(String idInventario) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFENCABE"));
		sqlEdita.append(".INPFENCABE ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("' , ").toString());
		sqlEdita.append("\tFECEDITA =  CURRENT_TIMESTAMP , ");
		sqlEdita.append("\tESTADO = 'RET'  ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer(" NUMEROINVENTARIO = ").append(idInventario).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * @param codigoUbicacion
	 * @return id de la ubicacion principal, vacio si no existe
	 * @throws SQLException 
	 */
	public String getIdUbicacionPorCodigoUbicacion(String codigoUbicacion) throws SQLException {
		String id="";
		StringBuffer sql = new StringBuffer("");
		sql.append("SELECT ");
		sql.append("ID, CODIGOUBICACION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
		sql.append(".INPFUBIART ");
		sql.append(" WHERE ");
		sql.append(new StringBuffer(" CODIGOUBICACION = ").append(codigoUbicacion).append(" AND ").toString());
		sql.append(" PRINCIPAL = 'S'");
		log.debug(new StringBuffer("obtiene id de ubicación sql.toString() : ").append(sql.toString())
		.toString());
		ResultSet rs = ds.dbAS.select(sql.toString());
		if(rs.next()){
			id = rs.getString("ID");
		}
		rs.close();
		return id;
	}

	public String getSqlUsuariosEncargados() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("A.ID,A.LOGIN,A.DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO A ");
		
		return sql.toString();
	}

	public Vector getConsumo(String ConsultaSql) throws SQLException{

		String[][] value = null;
		Vector datos= new Vector();

		log.debug(new StringBuffer("ConsultaSql+").append(ConsultaSql).toString());
		value = getDsppal().matrizConsulta(ConsultaSql);

		if(value==null || value.length==0 || value[0][0].equals("")){
			return datos;
		}else{
			for(int i=0;i<value.length;i++){
				// las 17 columnas de la consulta mas una marca de seleccion
				Vector fila= new Vector();
				fila.add(checkNull(value[i][0]));
				fila.add(checkNull(value[i][1]));
				fila.add(checkNull(value[i][2]));
				fila.add(checkNull(value[i][3]));
				fila.add(checkNull(value[i][4]));
				fila.add(checkNull(value[i][5]));
				fila.add(checkNull(value[i][6]));
				fila.add(checkNull(value[i][7]));
				fila.add(checkNull(value[i][8]));
				fila.add(checkNull(value[i][9]));
				fila.add(checkNull(value[i][10]));
				fila.add(checkNull(value[i][11]));
				fila.add(checkNull(value[i][12]));
				fila.add(checkNull(value[i][13]));
				fila.add(checkNull(value[i][14]));
				fila.add(checkNull(value[i][15]));
				fila.add(checkNull(value[i][16]));
				fila.add(new Boolean(false));
				datos.add(fila);
			}

			return datos;
		}
	}
}
