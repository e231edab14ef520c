package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.TrasabilidadSolicitudesTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {
	/***** GENERA LOG DE SLQ  *****/
    static Logger log;
    private static DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO = null;
    
    public DesarrolloConsultas ds = null;
    private String currentUser = VentanaLogueo.usuario;

    
    
    
    
    
    
    public String insertarOrdenCO(ArrayList encabezados, ArrayList jTableRows, OrdenCompraTO encabezadoOCO) throws SQLException {
    	String[] numeroOrdenCreada = new String[] {"0","0"};
    	String primeraOrdenCreada = "";
    	String encabezado = "";
    	boolean generarEncabezado = false;
    	ArrayList arrDetalleOcompra = new ArrayList();
    	PanelNuevaOrdenCOTO ocoDetTO = null;
    	PanelNuevaSolicitudCOTO scoDetTO = null;
    	OrdenCompraTO ocoTO = null;
        int diferenciaCantidadPedida = 0;
        int cantidadSolicitadaSCO = 0;
        int cantidadPedidaSCO = 0;
        String solicitudesCompra = "";
        String[] datosActualizacion = (String[])null;
        String currentEncabezado = "";
        Set nroOdenCreada = new HashSet();
        HashMap grupoOrdenes = new HashMap();

        try {
            log.info("inicio transacción ingresar orden CO encabezado OCO y detalle OCO.....");
            ds.dbAS.beginTransaction();
            HashMap htDetallesOrdenes = new HashMap();
            boolean editarBase = false;
            String numOcBase = "";
            String[] base = {"",""};
            Iterator iterEncabezado =  encabezados.iterator();
            while(iterEncabezado.hasNext()) {
             currentEncabezado = (String)iterEncabezado.next();
             generarEncabezado = true;
             solicitudesCompra = "";
                 Iterator iter = jTableRows.iterator();
                 while (iter.hasNext()) {
                     PanelNuevaOrdenCOTO detalleOCO = (PanelNuevaOrdenCOTO)iter.next();
                     if(currentEncabezado.equals(new StringBuffer().append(detalleOCO.getProveedor()).append(",").append(detalleOCO.getTipoArticulo()).append(",").append(detalleOCO.getTipoMoneda()).toString())) {
                         log.debug("Ingreso a insertar. ");
                         OrdenCompraTO ordenCompraTO = new OrdenCompraTO();
                         /*** encabezado orden de compra ***/
                         log.debug(new StringBuffer().append("encabezadoOCO:").append(encabezadoOCO).toString());
                         ordenCompraTO.setFechaentrega(encabezadoOCO.getFechaentrega());
                         ordenCompraTO.setCondicionespago(encabezadoOCO.getCondicionespago());
                         ordenCompraTO.setDiasvencimiento(encabezadoOCO.getDiasvencimiento());
                         ordenCompraTO.setForma1dias(encabezadoOCO.getForma1dias());
                         ordenCompraTO.setForma1porc(encabezadoOCO.getForma1porc());
                         ordenCompraTO.setForma2dias(encabezadoOCO.getForma2dias());
                         ordenCompraTO.setForma2porc(encabezadoOCO.getForma2porc());
                         ordenCompraTO.setObservaciones(encabezadoOCO.getObservaciones());
                         ordenCompraTO.setProveedorfinanciero(encabezadoOCO.getProveedorfinanciero());
                         ordenCompraTO.setIdincoterms(encabezadoOCO.getIdincoterms());
                         
                         ordenCompraTO.setProveedor(detalleOCO.getProveedor());
                         ordenCompraTO.setTipoarticulo(detalleOCO.getTipoArticulo());
                         ordenCompraTO.setTipocompra(detalleOCO.getTipoCompra());
                         ordenCompraTO.setTipomoneda(detalleOCO.getTipoMoneda());
                         ordenCompraTO.setComprador(currentUser);
                         ordenCompraTO.setEstado("DIL");
                         ordenCompraTO.setNumeroordencompra(numeroOrdenCreada[0]);
                         /* detalle orden */
                         detalleOCO.setNumeroordencompra(numeroOrdenCreada[0]);
                         detalleOCO.setFechaentrega(detalleOCO.getFechaentrega());
                         detalleOCO.setObservacionesestado(detalleOCO.getObservacionesEstado());
                         detalleOCO.setCostounitario(detalleOCO.getCostounitario());
                         detalleOCO.setValortotal(detalleOCO.getValorTotal());
                         detalleOCO.setTiponegociacion(detalleOCO.getTiponegociacion());
                         detalleOCO.setEstado("DIL");
                         editarBase = false;
                         base = new String[] {"",""};
                         numOcBase = "";
                         if(detalleOCO.getDetalle()!=null && detalleOCO.getDetalle().trim().length()>0) {
                        	 if(htDetallesOrdenes.get(detalleOCO.getDetalle())!=null) {
                        		 base = (String[])htDetallesOrdenes.get(detalleOCO.getDetalle());
                        		 numOcBase = base[0];
                        		 editarBase = true;
                        	 }else{
                        		 editarBase = false;
                        	 }
                         }
                         numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO(ordenCompraTO, detalleOCO, generarEncabezado);
                         if(editarBase) {
                        	 editaOCBasica(base,numeroOrdenCreada);
                         }else{
                        	 htDetallesOrdenes.put(detalleOCO.getDetalle(), numeroOrdenCreada);
                         }
                         nroOdenCreada.add(numeroOrdenCreada[0]);
                                       
                         Set itemsO =(Set)grupoOrdenes.get(numeroOrdenCreada[0]);
                         if(itemsO !=null){
                      	   itemsO.add(numeroOrdenCreada[1]);
                         }else{
                      	   itemsO = new HashSet();
                      	   itemsO.add(numeroOrdenCreada[1]);
                      	   grupoOrdenes.remove(numeroOrdenCreada[0]);
                      	   grupoOrdenes.put(numeroOrdenCreada[0], itemsO);
                         }
                         
                         if(generarEncabezado)  {
                             generarEncabezado = false;
                         }
                         if(new Double(detalleOCO.getCantidadpedida()).compareTo(new Double(detalleOCO.getCantidadsolicitada()))>0){
                             diferenciaCantidadPedida =  Integer.parseInt(detalleOCO.getCantidadpedida()) - Integer.parseInt(detalleOCO.getCantidadsolicitada());
                         }
                         datosActualizacion = detalleOCO.getDetalle().split(",");
                         double cantidadPedida = 0.0;
                         try{
                        	cantidadPedida = Double.parseDouble(detalleOCO.getCantidadpedida());
                         }catch(Exception e) { }
                         for (int i = 0; i < datosActualizacion.length/5; i++){
                             scoDetTO = new PanelNuevaSolicitudCOTO();
                             scoDetTO.setNumerosolicitudcompra(datosActualizacion[i*5]);
                             scoDetTO.setItem(datosActualizacion[i*5+1]);
                             /* la solicitud queda asociada a la orden base si existe */
                             if(base!=null && base.length>1 && base[0]!=null && base[0].trim().length()>0 && base[1]!=null && base[1].trim().length()>0){
                            	 scoDetTO.setNroOrdenCompra(base[0]);
                            	 scoDetTO.setItemOrdenCompra(base[1]);
                             }else{
                            	 String[] oc = getOCFromSC(scoDetTO.getNumerosolicitudcompra(),scoDetTO.getItem());
                            	 if(oc!=null) {
                            		 scoDetTO.setNroOrdenCompra(oc[0]);
                            		 scoDetTO.setItemOrdenCompra(oc[1]);
                            		 editaOCBasica(oc, numeroOrdenCreada);
                            	 }else{
                            		 scoDetTO.setNroOrdenCompra(numeroOrdenCreada[0]);
                           		 scoDetTO.setItemOrdenCompra(numeroOrdenCreada[1]); 
                            	 }
                             }
                             
                             solicitudesCompra = new StringBuffer().append(solicitudesCompra).append(datosActualizacion[i*5]).append(",").toString();
                             cantidadSolicitadaSCO = (int)Double.parseDouble(datosActualizacion[i*5+4]);
                             if(diferenciaCantidadPedida >0 && diferenciaCantidadPedida > cantidadSolicitadaSCO){
                                 diferenciaCantidadPedida = diferenciaCantidadPedida- cantidadSolicitadaSCO;
                                 cantidadPedidaSCO = cantidadSolicitadaSCO;
                                 scoDetTO.setCantidadtotalpedida(new StringBuffer().append("").append(cantidadPedidaSCO).toString());
                             }else {
                                 cantidadPedidaSCO = 0;
                                 scoDetTO.setCantidadtotalpedida(new StringBuffer().append("").append(cantidadPedidaSCO).toString());
                             }
                             String[] cantidades = cantidadesSCO(scoDetTO.getNumeroSolicitudcompra(), scoDetTO.getItem());
                             double canProcesada = 0.0;
                             double canSolicitud = 0.0;
                             double canSolicitudOriginal = 0.0;
                             try {
                            	 canProcesada = Double.parseDouble(cantidades[1]);
                             }catch(Exception e) {}
                             try {
                            	 canSolicitud = Double.parseDouble(cantidades[0]);
                             }catch(Exception e) {}
                             canSolicitudOriginal = canSolicitud;
                             if(canSolicitud<cantidadPedida) {
                            	 if(canSolicitud>0) {
                            		cantidadPedida -= canSolicitud;
                            		canProcesada += canSolicitud;
                            		canSolicitud = 0;
                            	 }
                             }else{
                            	canProcesada += cantidadPedida;
                         		canSolicitud -= cantidadPedida;
                         		cantidadPedida = 0;
                             }
                             scoDetTO.setCanprocesada(new StringBuffer().append(canProcesada).append("").toString());
                             scoDetTO.setCantidadsolicitada(new StringBuffer().append(canSolicitud).append("").toString());
                             if(canSolicitud ==0) {
                            	scoDetTO.setEstado("PRO");
                             }else{
                            	 scoDetTO.setEstado("DIL");
                             }
                             if(canSolicitudOriginal>0) actualizarDetalleSolicitudCO(scoDetTO);
                         }
                     }
                 }
                 actualizarNuevoEstadoSolicitudCO(solicitudesCompra.substring(0, solicitudesCompra.length()-1));
                 actualizarFecEntrEncab(nroOdenCreada);
                 actualizarObservacionEstado(grupoOrdenes);
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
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
        
    	return primeraOrdenCreada;
    }
    
    
    private void editaOCBasica(String[] OCBase, String[] oc) throws SQLException{
    	String sqlEdita = new StringBuffer(" update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC set OCBASE = ").append(OCBase[0]).append(", ITEMOCBASE = ").append(OCBase[1]).append(" where NUMEROORDENCOMPRA = ").append(oc[0]).append(" and item = ").append(oc[1]).toString();
    	ds.dbAS.update(sqlEdita);
    }
    
    private void actualizarObservacionEstado(HashMap grupoOrdenes) throws SQLException {
    	Set keys = grupoOrdenes.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String element = (String) iter.next();
			Set itemsOrdenes = (Set)grupoOrdenes.get(element);
			if(itemsOrdenes !=null){
				Iterator iterator = itemsOrdenes.iterator();
				while(iterator.hasNext()){
					String itemOrd = (String)iterator.next();
					String selectObsSC =
						 new StringBuffer()
						.append(" select \t\t")
						.append("OBSERVPROV  ")
						.append("from \t")
						.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO ")
						.append("where ")
						.append("	NROORDENCOMPRA = ").append(element).append("")
						.append("	and ITEMORDENCOMPRA = ").append(itemOrd).append("")
						.toString();
					ResultSet rs = ds.dbAS.selectTran(selectObsSC);
					StringBuffer strObs = new StringBuffer("");
					while(rs.next()){
						String observsv = rs.getString(1);
						if(observsv!=null && observsv.trim().length()>0 && !observsv.trim().equals("null")){
							strObs.append(new StringBuffer().append(rs.getString(1)).append(" || ").toString());
						}
					}
					Statement stmt = null;
					stmt = rs.getStatement();
					ds.dbAS.cerrarRs(rs);
					try{
						stmt.close();
					}catch(Exception e) {
						
					}
					StringBuffer sqlEdita = new StringBuffer(new StringBuffer().append("update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).toString());
					// las comillas simples se duplican para no romper el literal SQL
					sqlEdita.append(new StringBuffer().append(".CMPFDETORC set OBSERVACIONESESTADO = '").append(strObs.toString().replace("'", "''")).append("' where NUMEROORDENCOMPRA = ").append(element).append(" and item = ").append(itemOrd).toString());
					try{
						ds.dbAS.update(sqlEdita.toString());
					}catch(SQLException sqe){
						if(!sqe.getMessage().trim().equals("Not updated records...")){
							throw sqe;
						}
					}
				}
			}
		}
    }
    
    private void actualizarFecEntrEncab(Set nroOdenCreada) throws SQLException {
    	StringBuffer sqlEdita = new StringBuffer(new StringBuffer().append("update ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).toString());
		sqlEdita.append(new StringBuffer().append(".CMPFENCORC set FECHAENTREGA = (select max(FECHAENTREGA) from ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC where NUMEROORDENCOMPRA = ").toString());
		for (Iterator iter = nroOdenCreada.iterator(); iter.hasNext();) {
			String element = (String) iter.next();
			try{
				ds.dbAS.update(new StringBuffer().append(sqlEdita.toString()).append(element).append(") where NUMEROORDENCOMPRA = ").append(element).toString());
			}catch(SQLException sqe){
				if(!sqe.getMessage().trim().equals("Not updated records...")){
					throw sqe;
				}
			}
		}
    }

	
	private void actualizarDetalleSolicitudCO(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
    	String strVigencia = "";
		Date dt = null;
		strVigencia = "";
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
        sqlEdita.append(".CMPFDETSCO ");
        sqlEdita.append(" SET ");
        sqlEdita.append(new StringBuffer().append("	NROORDENCOMPRA = ").append(datosTO.getNroOrdenCompra()).append(", ").toString());
        sqlEdita.append(new StringBuffer().append("	ITEMORDENCOMPRA = ").append(datosTO.getItemOrdenCompra()).append(", ").toString());
        
        if(datosTO.getCantidadsolicitada()!=null && datosTO.getCantidadsolicitada().trim().length()>0)sqlEdita.append(new StringBuffer().append("	CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());
        sqlEdita.append(new StringBuffer().append("	CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(", ").toString());
        sqlEdita.append(datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>=0?new StringBuffer().append("	ESTADO = '").append(datosTO.getEstado()==null?"DIL":datosTO.getEstado()).append("', ").toString():"");
        sqlEdita.append(new StringBuffer().append("	USREDITA = '").append(this.currentUser).append("', ").toString());
        sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP, ");
        if(datosTO.getCanprocesada()!=null && datosTO.getCanprocesada().trim().length()>0)sqlEdita.append(new StringBuffer().append("	CANPROCESADA = ").append(datosTO.getCanprocesada()).append(" ").toString());
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer().append("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(" AND ").toString());
        sqlEdita.append(new StringBuffer().append("	ITEM = ").append(datosTO.getItem()).toString());
        log.debug(new StringBuffer().append("actualizarDetalleSolicitudCO AC").append(sqlEdita).toString());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	private void actualizarSolicitudesPE(ArrayList datosUpdateSPE, String consecutivoTraza) throws SQLException {
		TrasabilidadSolicitudesTO trazaDTO = null;
		for (Iterator iter = datosUpdateSPE.iterator(); iter.hasNext();) {
			trazaDTO = (TrasabilidadSolicitudesTO)iter.next();
        	actualizarTraza(trazaDTO);
		}
		actualizarEstadoSolicitudesPedido(consecutivoTraza);
	}

	/** Actualiza la traza de la solicitud de compra
    *
    * @throws SQLException  
    */
   private void actualizarTraza(TrasabilidadSolicitudesTO datosTO) throws SQLException {
       
       //actualizamos datos del solicitud de compra
       StringBuffer sqlEdita = new StringBuffer("UPDATE ");
       sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
       sqlEdita.append(".CMPFTRASOL ");
       sqlEdita.append(" SET ");
       sqlEdita.append(new StringBuffer().append("	NUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
       sqlEdita.append(new StringBuffer().append("	ITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());
       sqlEdita.append(new StringBuffer().append("	USREDITA = '").append(this.currentUser).append("', ").toString());
       sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
       sqlEdita.append(" WHERE  ");
       sqlEdita.append(new StringBuffer().append("	IDPROCESO = ").append(datosTO.getIdproceso()).append(" AND ").toString());
       sqlEdita.append(datosTO.getTipoarticulo()!=null && datosTO.getTipoarticulo().trim().length()>=0?new StringBuffer().append("	TIPOARTICULO = '").append(datosTO.getTipoarticulo()).append("' AND ").toString():"");
       sqlEdita.append(new StringBuffer().append("	CLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(" ").toString());
       log.debug(new StringBuffer().append("sqlEdita.toString() actualizar la traza...").append(sqlEdita).append("*").toString());
		ds.dbAS.update(sqlEdita.toString());
   } 
   
	
}
