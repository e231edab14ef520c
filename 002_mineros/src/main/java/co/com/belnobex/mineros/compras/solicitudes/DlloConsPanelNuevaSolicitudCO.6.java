package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import org.apache.log4j.Logger;

/**
 * Builds and runs the SQL UPDATE and INSERT statements for purchase request
 * (solicitud de pedido) records, their detail rows, and their traceability rows.
 */
public class DlloConsPanelNuevaSolicitudCO  {
  static Logger log;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	private static String textoSql(String valor) {
		return (valor == null) ? null : valor.replaceAll("'", "''");
	}

	private void actualizarArticulosEnReorden(String codigoArticulo) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer(" ID = ").append(codigoArticulo).toString());
		this.ds.dbAS.update(sqlEdita.toString());		
	}
	// Actualiza el detalle de la solicitud de pedido con los datos del TO
	public void actualizarDetalleSolicitudPedido(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
		sqlEdita.append(" SET ");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("' \n").toString());		
		sqlEdita.append(((datosTO.getNrosolicitudcompra() != null) && (datosTO.getNrosolicitudcompra().length() > 0)) ? new StringBuffer("\t,NROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(" \n").toString() : "");		
		sqlEdita.append(((datosTO.getItemsolicitudcompra() != null) && (datosTO.getItemsolicitudcompra().length() > 0)) ? new StringBuffer("\t,ITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append("\n ").toString() : "");		
		sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().length() > 0)) ? new StringBuffer("\t,ESTADO = '").append(textoSql(datosTO.getEstado())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().length() > 0)) ? new StringBuffer("\t,CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append("\n ").toString() : "");		
		sqlEdita.append(((datosTO.getIdArticulo() != null) && (datosTO.getIdArticulo().length() > 0)) ? new StringBuffer("\t,IDARTICULO = ").append(datosTO.getIdArticulo()).append("\n ").toString() : "");			
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null) && (datosTO.getDescripcionarticulo().length() > 0)) ? new StringBuffer("\t,DESCRIPCIONARTICULO = '").append(textoSql(datosTO.getDescripcionarticulo())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getTipoplancuentas() != null) && (datosTO.getTipoplancuentas().length() > 0)) ? new StringBuffer("\t,TIPOPLANCUENTAS = '").append(textoSql(datosTO.getTipoplancuentas())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getCuentacontable() != null) && (datosTO.getCuentacontable().length() > 0)) ? new StringBuffer("\t,CUENTACONTABLE = '").append(textoSql(datosTO.getCuentacontable())).append("'\n ").toString() : "");		
		sqlEdita.append(((datosTO.getIdcuentacontable() != null) && (datosTO.getIdcuentacontable().length() > 0)) ? new StringBuffer("\t,IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append("\n ").toString() : "");		
		sqlEdita.append(new StringBuffer("\t,FECEDITA = CURRENT_TIMESTAMP \n").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" AND ").toString());
		sqlEdita.append(new StringBuffer("\tITEM = ").append(datosTO.getItem()).toString());
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void actualizarDetalleSolicitudPedidoArticulo(SolicitudPEDETTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tCODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null) && (datosTO.getDescripcionarticulo().trim().length() >= 0)) ? new StringBuffer("\tDESCRIPCIONARTICULO = '").append(textoSql(datosTO.getDescripcionarticulo())).append("', ").toString() : "");		            
		sqlEdita.append(new StringBuffer("\tUNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ").toString());      
		sqlEdita.append(((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length() >= 0)) ? new StringBuffer("\tCODIGODEPLANO = ").append(datosTO.getCodigodeplano()).append(", ").toString() : "");		                    
		sqlEdita.append(((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length() >= 0)) ? new StringBuffer("\tCODIGOESPECIFICACIONTECNICA = ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString() : "");		            
		sqlEdita.append(((datosTO.getTipoplancuentas() != null) && (datosTO.getTipoplancuentas().trim().length() >= 0)) ? new StringBuffer("\tTIPOPLANCUENTAS = '").append(textoSql(datosTO.getTipoplancuentas())).append("', ").toString() : "");		
		sqlEdita.append(((datosTO.getCuentacontable() != null) && (datosTO.getCuentacontable().trim().length() >= 0)) ? new StringBuffer("\tCUENTACONTABLE = '").append(textoSql(datosTO.getCuentacontable())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tIDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString());		            
		sqlEdita.append(new StringBuffer("\tNROSOLICITUDCOMPRA = ").append(datosTO.getNrosolicitudcompra()).append(", ").toString());            
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());            
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());					    
		sqlEdita.append(((datosTO.getEstado() != null) && (datosTO.getEstado().length() > 0)) ? new StringBuffer("\tESTADO = '").append(textoSql(datosTO.getEstado())).append("',\n ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());            
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(" AND ").toString());
		sqlEdita.append(new StringBuffer("\tITEM = ").append(datosTO.getItem()).append("  ").toString());				    
		DlloConsPanelNuevaSolicitudCO.log.debug(new StringBuffer("ACTUALIZAR SOLCITUD DE PEDIDO .... ").append(sqlEdita.toString()).toString());		    
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void actualizarSolicitudPedido(SolicitudPETO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE ");
		sqlEdita.append(" SET ");				
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("', ").toString() : "");		
		sqlEdita.append((datosTO.getEstado() != null && (datosTO.getEstado().trim().length() >= 0)) ? new StringBuffer("\tESTADO = '").append(textoSql(datosTO.getEstado())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());	
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());		
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).toString());
		this.ds.dbAS.update(sqlEdita.toString());
	}
	private void actualizarSolicitudesPE(ArrayList datosUpdateSPE, String consecutivoTraza) throws SQLException {
		TrasabilidadSolicitudesTO trazaDTO;
		for (Iterator iter = datosUpdateSPE.iterator(); iter.hasNext();) {
			trazaDTO = (TrasabilidadSolicitudesTO) iter.next();
			actualizarTraza(trazaDTO);
		}		
		actualizarEstadoSolicitudesPedido(consecutivoTraza);
	}
	private void actualizarTraza(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());		        	    	
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(" AND ").toString());
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("' AND ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(" ").toString());	    
		this.ds.dbAS.update(sqlEdita.toString());
	}
	public void editar(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDPEDIDO = ").append(datosTO.getItemsolicitudpedido()).append(", ").toString());		
		sqlEdita.append(((datosTO.getTipoarticulo() != null) && (datosTO.getTipoarticulo().trim().length() >= 0)) ? new StringBuffer("\tTIPOARTICULO = '").append(textoSql(datosTO.getTipoarticulo())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tCLASIFICACIONCOMPRA = ").append(datosTO.getClasificacioncompra()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCENTRODECOSTOS = ").append(datosTO.getCentrodecostos()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tCANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());		        
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(datosTO.getNumerosolicitudcompra()).append(", ").toString());		
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDCOMPRA = ").append(datosTO.getItemsolicitudcompra()).append(", ").toString());		        	    	
		sqlEdita.append(new StringBuffer("\tCANTIDADSOLICITUDCOMPRA = ").append(datosTO.getCantidadsolicitudcompra()).append(", ").toString());	    			
		sqlEdita.append(new StringBuffer("\tNUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(", ").toString());		
		sqlEdita.append(new StringBuffer("\tITEMORDENCOMPRA = ").append(datosTO.getItemordencompra()).append(", ").toString());		        	    	
		sqlEdita.append(new StringBuffer("\tCANTIDADORDENCOMPRA = ").append(datosTO.getCantidadordencompra()).append(", ").toString());					    
		sqlEdita.append(((datosTO.getTipo() != null) && (datosTO.getTipo().trim().length() >= 0)) ? new StringBuffer("\tTIPO = '").append(textoSql(datosTO.getTipo())).append("', ").toString() : "");		
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());		
		this.ds.dbAS.update(sqlEdita.toString());
	}	
	private void insertarTraza(String stringSql, String consecutivoTraza) throws SQLException {
		StringBuffer sqlInsertaTraza = new StringBuffer("INSERT INTO ");
		sqlInsertaTraza.append(DesarrolloConsultas.tablas.get("CMPFTRASOL")).append(".CMPFTRASOL ( ");
		sqlInsertaTraza.append(" IDPROCESO, ");
		sqlInsertaTraza.append(" NUMEROSOLICITUDPEDIDO, ");
		sqlInsertaTraza.append(" ITEMSOLICITUDPEDIDO, ");
		sqlInsertaTraza.append(" TIPOARTICULO, ");
		sqlInsertaTraza.append(" CODIGOARTICULO, ");
		sqlInsertaTraza.append(" CLASIFICACIONCOMPRA, ");
		sqlInsertaTraza.append(" CENTRODECOSTOS, ");
		sqlInsertaTraza.append(" CANTIDADSOLICITADA, ");
		sqlInsertaTraza.append(" TIPO, ");
		sqlInsertaTraza.append(" NUMEROSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" ITEMSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" CANTIDADSOLICITUDCOMPRA, ");
		sqlInsertaTraza.append(" NUMEROORDENCOMPRA, ");
		sqlInsertaTraza.append(" ITEMORDENCOMPRA, ");
		sqlInsertaTraza.append(" CANTIDADORDENCOMPRA, ");
		sqlInsertaTraza.append(" USRINGRESA, ");
		sqlInsertaTraza.append(" FECINGRESA ) ");
		sqlInsertaTraza.append("SELECT ");
		sqlInsertaTraza.append(new StringBuffer("CAST('").append(consecutivoTraza).append("' AS NUMERIC(12)) AS IDPROCESO, ").toString());
		sqlInsertaTraza.append(new StringBuffer("").append(stringSql).toString());
		this.ds.dbAS.insert(sqlInsertaTraza.toString());
	}
	public boolean actualizarEstadoSolicitudesPedido(String consecutivoProceso) {
		return false;
		}
	public boolean actualizarArticuloEnReorden(String idArticulo)throws SQLException {
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(this.currentUser).append("', ").toString());		
		sqlEdita.append(new StringBuffer("\tFECEDITA = CURRENT_TIMESTAMP ").toString());
		sqlEdita.append(new StringBuffer(" WHERE  ").toString());
		sqlEdita.append(new StringBuffer("\tID = ").append(idArticulo).append(" AND ").toString());
		sqlEdita.append("\tESTADO = 'ACT' ");
		this.ds.dbAS.update(sqlEdita.toString());
		return true;
	}
}
