package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import org.apache.log4j.Logger;

/**
 * Builds and runs the SQL for querying, inserting and updating purchase request headers
 * and details, and handles the transactions that create or edit purchase requests from
 * purchase request lines.
 */
public class DlloConsPanelNuevaSolicitudCO {
	static Logger log = Logger.getLogger(DlloConsPanelNuevaSolicitudCO.class);
	private static DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	private static String literal(String valor){
		return (valor == null) ? null : valor.replace("'", "''");
	}

	private String consultarItem(PanelNuevaSolicitudCOTO datosTO)throws SQLException{
		String item = "0";
		StringBuffer sqlEdita = new StringBuffer("SELECT ITEM FROM ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEdita.append(".CMPFDETSCO ");
		sqlEdita.append(" WHERE ");
		sqlEdita.append(new StringBuffer("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append("  ").toString());
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(" ").toString());
		sqlEdita.append((datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length()>=0 )?new StringBuffer("	AND DESCRIPCIONARTICULO = '").append(literal(datosTO.getDescripcionarticulo())).append("' ").toString():"");
		sqlEdita.append(new StringBuffer("	AND UNIDADMEDIDA = ").append(datosTO.getIdUnidadmedida()).append(" ").toString());
		if(datosTO.getCodigodeplano() != null && datosTO.getCodigodeplano().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGODEPLANO = ").append((!datosTO.getCodigodeplano().equals(""))? datosTO.getCodigodeplano() :"null").append(" ").toString());
		if(datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CODIGOESPECIFICACIONTECNICA = ").append((!datosTO.getCodigoespecificaciontecnica().equals(""))?datosTO.getCodigoespecificaciontecnica():"null").append(" ").toString());
		if(datosTO.getIdCentrodecostos() != null && datosTO.getIdCentrodecostos().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CENTRODECOSTOS = ").append((!datosTO.getIdCentrodecostos().equals(""))?datosTO.getIdCentrodecostos():"null").append(" ").toString());
		if(datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>0)
			sqlEdita.append((datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>=0 )?new StringBuffer("	AND TIPOPLANCUENTAS = '").append(literal(datosTO.getTipoplancuentas().trim())).append("' ").toString():"");
		if(datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>0)
			sqlEdita.append((datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>=0 )?new StringBuffer("	AND CUENTACONTABLE = '").append(literal(datosTO.getCuentacontable().trim())).append("' ").toString():"");
		sqlEdita.append(new StringBuffer("	AND IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(" ").toString());
		sqlEdita.append(new StringBuffer("	AND CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(" ").toString());
		if(datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>0)
			sqlEdita.append(( datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>=0)? new StringBuffer("	AND TIPONEGOCIACION = '").append((datosTO.getTiponegociacion() == null) ? "N" : literal(datosTO.getTiponegociacion())).append("' ").toString():"");
		if(datosTO.getPeriodicidad() != null && datosTO.getPeriodicidad().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND PERIODICIDAD = ").append((datosTO.getPeriodicidad().equals(""))?"null":datosTO.getPeriodicidad()).append(" ").toString());
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		if(datosTO.getPeriodicidad() != null && datosTO.getPeriodicidad().trim().length()>0)
			sqlEdita.append(new StringBuffer(" AND VIGENCIA = ").append(((datosTO.getVigencia() != null) && (!datosTO.getVigencia().equals(""))) ? new StringBuffer("DATE('").append(literal(datosTO.getVigencia())).append("') ").toString() : "null").append(" ").toString());
		if(datosTO.getCantidadtotalpedida() != null && datosTO.getCantidadtotalpedida().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(" ").toString());
		if(datosTO.getFuente() != null && datosTO.getFuente().trim().length()>0)
			sqlEdita.append((datosTO.getFuente() != null && datosTO.getFuente().trim().length()>=0 )?new StringBuffer("	AND FUENTE = '").append((datosTO.getFuente() == null) ? "" : literal(datosTO.getFuente())).append("' ").toString():"");
		if(datosTO.getEstado() != null && datosTO.getEstado().trim().length()>0)
			sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length()>=0 )?new StringBuffer("	AND ESTADO = '").append((datosTO.getEstado()==null)? "DIL" :literal(datosTO.getEstado())).append("' ").toString():"");
		if(datosTO.getComprador() != null && datosTO.getComprador().trim().length()>0)
			sqlEdita.append(new StringBuffer("	AND COMPRADOR = ").append(datosTO.getIdComprador()).append(" ").toString());
		sqlEdita.append(new StringBuffer("	AND USRINGRESA = '").append(literal(currentUser)).append("' ").toString());
		try{
			ResultSet rs = ds.dbAS.select(sqlEdita.toString());
			if(rs != null && rs.next() ){
				item = rs.getString(1);
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try{
				stmt.close();
			}catch(Exception ex){
			}
		}catch(SQLException exc){
			throw exc;
		}catch(Exception exc){
			exc.printStackTrace();
		}
		return item;
	}

	private void insertar(SolicitudCOTO solicitudCOTO, String consecutivo) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
		sqlInserta.append(".CMPFENCSCO ( ");
		sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
		if(solicitudCOTO.getIdClasificacioncompra() != null && solicitudCOTO.getIdClasificacioncompra().trim().length()>0)
			sqlInserta.append(" CLASIFICACIONCOMPRA, ");
		sqlInserta.append(" TIPOARTICULO, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(solicitudCOTO.getNumerosolicitudcompra())).append(", ").toString());
		if(solicitudCOTO.getIdClasificacioncompra() != null && solicitudCOTO.getIdClasificacioncompra().trim().length()>0)
			sqlInserta.append(new StringBuffer(String.valueOf(solicitudCOTO.getIdClasificacioncompra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(solicitudCOTO.getTipoarticulo())).append("', ").toString());
		sqlInserta.append(new StringBuffer(" '").append(literal(solicitudCOTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(" 'DIL', ");
		sqlInserta.append(new StringBuffer(" '").append(literal(currentUser)).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug(new StringBuffer("#EMPO:").append(sqlInserta.toString()).toString());
		ds.dbAS.insert(sqlInserta.toString());
	}

	private void editar(SolicitudCOTO solicitudCOTO)throws SQLException{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
		sqlEdita.append(".CMPFENCSCO ");
		sqlEdita.append(" SET ");
		sqlEdita.append((solicitudCOTO.getObservaciones() != null && solicitudCOTO.getObservaciones().trim().length()>=0 )?new StringBuffer("	OBSERVACIONES = '").append(literal(solicitudCOTO.getObservaciones())).append("', ").toString():"");
		if(solicitudCOTO.getEstado() != null && solicitudCOTO.getEstado().trim().length() >0)
			sqlEdita.append(new StringBuffer("	ESTADO = '").append(literal(solicitudCOTO.getEstado())).append("', ").toString());
		sqlEdita.append(new StringBuffer("	USREDITA = '").append(literal(currentUser)).append("', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("	NUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(" ").toString());
		log.debug(new StringBuffer("Grand edit : ").append(sqlEdita.toString()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	public String editarSolicitudCO(ArrayList encabezados, ArrayList jTableRows, String observEncabezado, String estadoEncabezado) throws SQLException {
		int contadorEncabezado = 0;
		String numeroSolicitudCreada = "0";
		String primeraSolicitudCreada = "";
		String encabezado = "";
		boolean generarEncabezado = false;
		boolean isFirsHeader = true;
		try{
			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
			ds.dbAS.beginTransaction();
				Iterator iter = jTableRows.iterator();
				while( iter.hasNext()){
					PanelNuevaSolicitudCOTO element = (PanelNuevaSolicitudCOTO)iter.next();
					log.debug(new StringBuffer("element").append(element).toString());
						SolicitudCOTO solicitudCOTO = new SolicitudCOTO();
						solicitudCOTO.setTipoarticulo(element.getTipoArticulo());
						solicitudCOTO.setComprador(element.getComprador());
						solicitudCOTO.setNumerosolicitudcompra(element.getNumerosolicitudcompra());
						solicitudCOTO.setObservaciones(observEncabezado);
						if(estadoEncabezado != null && estadoEncabezado.trim().length()>0){
							solicitudCOTO.setEstado(estadoEncabezado);
							if(estadoEncabezado.equals("CAN")){
								element.setEstado(estadoEncabezado);
							}
						}
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.editarSolicitudCO(solicitudCOTO, element, generarEncabezado);
				}
			ds.dbAS.endTransaction();
			log.info("finalizó transacción editar solicitud CO encabezado SCO y detalle SCO.....");
		}catch(SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacción editar solicitud CO encabezado SCO y detalle SCO.....");
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw e1;
			}
			throw e;
		}
		return numeroSolicitudCreada;
	}

	public String insertarSolicitudCO(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
		String numeroSolicitudCreada []= {"0","0"};
		String primeraSolicitudCreada = "";
		String encabezado = "";
		boolean generarEncabezado = false;
		ArrayList<String> arrMinimosPorVerificar = new ArrayList();
		SolicitudPEDETTO speDetTO = null;
		SolicitudPETO speTO = null;
		String datosActualizacion[] = null;
		String currentEncabezado = "";
		try{
			log.info("inicio transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
			ds.dbAS.beginTransaction();
			Iterator iterEncabezado = encabezados.iterator();
			while( iterEncabezado.hasNext() ){
				currentEncabezado = (String) iterEncabezado.next();
				generarEncabezado = true;
				Iterator iter = jTableRows.iterator();
				while( iter.hasNext() ){
					PanelNuevaSolicitudCOTO detalleSCO = (PanelNuevaSolicitudCOTO) iter.next();
					// el encabezado es "tipoarticulo,clasificacioncompra"
					if(currentEncabezado.trim().equals(new StringBuffer(String.valueOf(detalleSCO.getTipoArticulo())).append(",").append(detalleSCO.getClasificacioncompra()).toString().trim())){
						SolicitudCOTO solicitudCOTO = new SolicitudCOTO();
						solicitudCOTO.setTipoarticulo(detalleSCO.getTipoArticulo());
						solicitudCOTO.setIdClasificacioncompra(detalleSCO.getIdClasificacioncompra());
						solicitudCOTO.setEstado("DIL");
						detalleSCO.setNumerosolicitudcompra(numeroSolicitudCreada[0]);
						solicitudCOTO.setNumerosolicitudcompra(numeroSolicitudCreada[0]);
						detalleSCO.setEstado("DIL");
						if(detalleSCO.getFuente().equals("S")){
							detalleSCO.setObservacionProveedor(concatenarObservaciones(getDetSolPed(detalleSCO.getDetalle()), "INFOADICIONAL"));
							detalleSCO.setObservacionesEncabezado(concatenarObservaciones(getDetSolPed(detalleSCO.getDetalle()), "OBSERVACIONES"));
						}
						numeroSolicitudCreada = dlloConsPanelNuevaSolicitudCO.insertarSolicitudCO(solicitudCOTO, detalleSCO, generarEncabezado);
						if(generarEncabezado){ generarEncabezado=false; }
						if(detalleSCO.getFuente().equals("L")){
							dlloConsPanelNuevaSolicitudCO.actualizarArticulosEnReorden( detalleSCO.getCodigoarticulo() );
						}else{
							if(detalleSCO.getTipoArticulo().equals("INV") && detalleSCO.getTipoArticulo().equals(detalleSCO.getTipoArticuloAnt())){ // sigue siendo INV
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length; i+=5) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setCodigoarticulo(datosActualizacion[i+3]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido( speDetTO );
								}
							}else if(detalleSCO.getTipoArticulo().equals("INV") && (!detalleSCO.getTipoArticuloAnt().equals("INV"))){ // pasa a INV
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length/3; i+=3) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");speTO.setTipoarticulo("INV"); // cambiar el tipo articulo en la solicitud de pedido
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setCodigoarticulo(detalleSCO.getCodigoarticulo());
									speDetTO.setDescripcionarticulo(detalleSCO.getDescripcionarticulo());
									speDetTO.setUnidadmedida(detalleSCO.getIdUnidadmedida());
									speDetTO.setClasificacioncompra(detalleSCO.getIdClasificacioncompra());
									speDetTO.setCodigoespecificaciontecnica(null);
									speDetTO.setCodigodeplano(null);
									speDetTO.setTipoplancuentas(detalleSCO.getTipoplancuentas());
									speDetTO.setCuentacontable(detalleSCO.getCuentacontable().trim());
									speDetTO.setIdcuentacontable(detalleSCO.getIdcuentacontable());
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedidoArticulo( speDetTO );
								}
							}else{
								datosActualizacion = detalleSCO.getDetalle().split(",");
								for (int i = 0; i < datosActualizacion.length/5; i+=5) {// se actualiza cada solicitud de pedido del detalle
									speTO = new SolicitudPETO();
									speTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarSolicitudPedido(speTO);	// se marca como procesada
									speDetTO = new SolicitudPEDETTO();
									speDetTO.setNumerosolicitudpedido(datosActualizacion[i]);
									speDetTO.setItem(datosActualizacion[i+1]);
									speDetTO.setNrosolicitudcompra(numeroSolicitudCreada[0]);
									speDetTO.setItemsolicitudcompra(numeroSolicitudCreada[1]);
									speDetTO.setEstado("PRO");
									dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido( speDetTO );
								}
							}
						}
					}
				}
			}
			ds.dbAS.endTransaction();
			log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
		}catch(SQLException e) {
			e.printStackTrace();
			try {
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw e1;
			}
			throw e;
		}
		return primeraSolicitudCreada;
	}
}
