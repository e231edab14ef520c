package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaSolicitudCO {
	static Logger log;
	
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;
	
	private static String template;
	private static DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null;
	
	private DlloConsPanelNuevaSolicitudCO() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsPanelNuevaSolicitudCO = this;
	}
	
	private DlloConsPanelNuevaSolicitudCO(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsPanelNuevaSolicitudCO = this;
	}
	
	public static DlloConsPanelNuevaSolicitudCO getInstance() {
		if(dlloConsPanelNuevaSolicitudCO == null) {
			dlloConsPanelNuevaSolicitudCO = new DlloConsPanelNuevaSolicitudCO();
		}
		return dlloConsPanelNuevaSolicitudCO;
	}
	
	public static DlloConsPanelNuevaSolicitudCO getInstanceTest() {
		if(dlloConsPanelNuevaSolicitudCO == null) {
			dlloConsPanelNuevaSolicitudCO = new DlloConsPanelNuevaSolicitudCO("TEST");
		}
		return dlloConsPanelNuevaSolicitudCO;
	}
	
	public void insertarDetalle(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		Date dt = null;
		
		strVigencia = "";
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlInserta.append(".");
		sqlInserta.append("CMPFDETSCO");
		sqlInserta.append(" ( ");
		sqlInserta.append(" NUMEROSOLICITUDCOMPRA, ");
		if(datosTO.getItem() != null) {
			sqlInserta.append(" ITEM, ");
		}
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0) {
			sqlInserta.append(" CODIGOARTICULO, ");
		}
		
		if(datosTO.getArticulo() !=null && datosTO.getArticulo().trim().length() > 0) {
			sqlInserta.append(" ARTICULO, ");
		}
		
		sqlInserta.append(" DESCRIPCIONARTICULO, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" CODIGODEPLANO, ");
		sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
		sqlInserta.append(" COMPRADOR, ");
		sqlInserta.append(" CENTRODECOSTOS, ");
		sqlInserta.append(" TIPOPLANCUENTAS, ");
		sqlInserta.append(" CUENTACONTABLE, ");
		sqlInserta.append(" IDCUENTACONTABLE, ");
		sqlInserta.append(" CANTIDADSOLICITADA, ");
		sqlInserta.append(" TIPONEGOCIACION, ");
		sqlInserta.append(" PERIODICIDAD, ");
		sqlInserta.append(" VIGENCIA, ");
		sqlInserta.append(" CANTIDADTOTALPEDIDA, ");
		sqlInserta.append(" FUENTE, ");
		sqlInserta.append(" ESTADO, ");
		if(datosTO.getObservacionProveedor() != null && !datosTO.getObservacionProveedor().trim().equals("")){
			sqlInserta.append(" OBSERVPROV, ");
		}
		if(datosTO.getObservacionesEncabezado() != null && !datosTO.getObservacionesEncabezado().trim().equals("")){
			sqlInserta.append(" OBSERVACIONES, ");
		}
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		
		
		sqlInserta.append(" VALUES ( ");
		
		sqlInserta.append(datosTO.getNumerosolicitudcompra() +", ");
		if(datosTO.getItem() != null) {
			sqlInserta.append(datosTO.getItem() +", ");
		}
		if(datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0) {
			sqlInserta.append(datosTO.getCodigoarticulo() +", ");
		}
		if(datosTO.getArticulo() !=null && datosTO.getArticulo().trim().length() > 0) {
			sqlInserta.append(datosTO.getArticulo() +", ");
		}
		sqlInserta.append(" '"+(datosTO.getDescripcionarticulo() == null ? null : datosTO.getDescripcionarticulo().replace("'", "''")) +"', ");
		sqlInserta.append(datosTO.getIdUnidadmedida()+", ");
		sqlInserta.append((datosTO.getCodigodeplano().equals("")? "null":datosTO.getCodigodeplano())+", ");
		sqlInserta.append(((datosTO.getCodigoespecificaciontecnica().equals("") || datosTO.getCodigoespecificaciontecnica().equals("0"))? "null":datosTO.getCodigoespecificaciontecnica())+", "); 
		sqlInserta.append((datosTO.getIdComprador().equals("")? "null":datosTO.getIdComprador())+", ");
		sqlInserta.append((datosTO.getIdCentrodecostos().equals("")? "null":datosTO.getIdCentrodecostos())+", ");
		sqlInserta.append((datosTO.getTipoplancuentas().equals("null")? null:"'"+datosTO.getTipoplancuentas().trim()+ "'")+", ");
		sqlInserta.append((datosTO.getCuentacontable().equals("null")? null:"'"+datosTO.getCuentacontable().trim()+"'")+", ");
		sqlInserta.append(datosTO.getIdcuentacontable() + ", ");
		sqlInserta.append(datosTO.getCantidadsolicitada()+", ");
		sqlInserta.append(" '"+(datosTO.getTiponegociacion()==null?"N":datosTO.getTiponegociacion())+"', ");
		sqlInserta.append(((datosTO.getPeriodicidad().equals("")) ? "null":datosTO.getPeriodicidad()) + ", ");
		
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		// la vigencia llega como yy-MM-dd y se guarda como yyyy-MM-dd
		if(!datosTO.getVigencia().equals("")) {
			try{
				sdf = new SimpleDateFormat("yy-MM-dd");
				dt = sdf.parse(datosTO.getVigencia());
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				strVigencia = sdf.format(dt);
			}catch (Exception e) {
				strVigencia = null;
			}
		} else {
			strVigencia = null;
		}
		sqlInserta.append(((strVigencia != null)? ("DATE('"+strVigencia+"')"):"null")+", ");
		sqlInserta.append(datosTO.getCantidadtotalpedida()+", ");
		sqlInserta.append(" '"+(datosTO.getFuente()==null?"":datosTO.getFuente())+"', ");
		sqlInserta.append(" '"+(datosTO.getEstado()==null?"DIL":datosTO.getEstado())+"', ");
		if(datosTO.getObservacionProveedor() != null && !datosTO.getObservacionProveedor().trim().equals("")){
			sqlInserta.append("'"+datosTO.getObservacionProveedor().replace("'", "''")+"', ");
		}
		if(datosTO.getObservacionesEncabezado() != null && !datosTO.getObservacionesEncabezado().trim().equals("")){
			sqlInserta.append("'"+datosTO.getObservacionesEncabezado().replace("'", "''")+"', ");
		}
		sqlInserta.append(" '"+currentUser+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		log.debug("sqlInserta.toString() detalle"+sqlInserta.toString());
		
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	public void editarDetalle(PanelNuevaSolicitudCOTO datosTO) throws SQLException {
		SimpleDateFormat sdf = null;
		String strVigencia = "";
		Date dt = null;
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE "+ "\n");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEdita.append(".CMPFDETSCO \n");
		sqlEdita.append(" SET "+ "\n");
		sqlEdita.append("\tNUMEROSOLICITUDCOMPRA = "+datosTO.getNumerosolicitudcompra()+" \n");
		sqlEdita.append((datosTO.getCodigoarticulo() != null && datosTO.getCodigoarticulo().trim().length() >0)? ("\t,CODIGOARTICULO = "+datosTO.getCodigoarticulo()+" \n"):"");
		sqlEdita.append(((datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length() >= 0) ? ("\t,DESCRIPCIONARTICULO = '"+datosTO.getDescripcionarticulo().replace("'", "''")+"' "):""));
		sqlEdita.append("\n\t,UNIDADMEDIDA = "+datosTO.getIdUnidadmedida()+" ");
		
		sqlEdita.append("\n\t,CODIGODEPLANO = "+ (datosTO.getCodigodeplano().equals("") ? "null":datosTO.getCodigodeplano())+" ");
		sqlEdita.append("\n\t,CODIGOESPECIFICACIONTECNICA = "+ ((datosTO.getCodigoespecificaciontecnica().equals("") || datosTO.getCodigoespecificaciontecnica().equals("0")) ? "null":datosTO.getCodigoespecificaciontecnica())+" ");
		sqlEdita.append("\n\t,CENTRODECOSTOS = "+ (datosTO.getIdCentrodecostos().equals("") ? "null":datosTO.getIdCentrodecostos())+" ");
		sqlEdita.append((datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length() >= 0) ? ("\n\t,TIPOPLANCUENTAS = '"+datosTO.getTipoplancuentas().trim()+"' "):"");
		sqlEdita.append((datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length() >= 0) ? ("\n\t,CUENTACONTABLE = '"+datosTO.getCuentacontable().trim()+"' "):"");
		
		sqlEdita.append("\n\t,IDCUENTACONTABLE = "+datosTO.getIdcuentacontable()+" ");
		sqlEdita.append("\n\t,CANTIDADSOLICITADA = "+datosTO.getCantidadsolicitada()+" ");
		sqlEdita.append((datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length() >= 0) ? ("\n\t,TIPONEGOCIACION = '"+ (datosTO.getTiponegociacion()==null?"N":datosTO.getTiponegociacion())+"' "):"");		
		sqlEdita.append("\n\t,PERIODICIDAD = "+ (datosTO.getPeriodicidad().equals("") ? "null":datosTO.getPeriodicidad())+" ");
		
		log.debug(new StringBuffer("datosTO.getVigencia()[").append(datosTO.getVigencia()).append("]").toString());
		sqlEdita.append("\n\t,VIGENCIA = "+ ((datosTO.getVigencia() != null && !datosTO.getVigencia().equals("") ) ? ("DATE('"+datosTO.getVigencia()+"') "):"null") +" ");
		sqlEdita.append("\n\t,CANTIDADTOTALPEDIDA = "+datosTO.getCantidadtotalpedida()+" ");
		
		sqlEdita.append((datosTO.getFuente() != null && datosTO.getFuente().trim().length() >= 0) ? ("\n\t,FUENTE = '"+(datosTO.getFuente()==null?"":datosTO.getFuente())+"' "):"");
		sqlEdita.append((datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? ("\n\t,ESTADO = '"+(datosTO.getEstado()==null?"DIL":datosTO.getEstado())+"' "):"");
		if(datosTO.getComprador() != null && datosTO.getComprador().trim().length() >0)
			sqlEdita.append("\n\t,COMPRADOR = "+datosTO.getIdComprador()+" ");
		sqlEdita.append("\n\t,USREDITA = '"+currentUser+"' ");
		sqlEdita.append("\n\t,FECEDITA = CURRENT_TIMESTAMP ");
		
		sqlEdita.append("\n WHERE  ");
		sqlEdita.append("\n\tNUMEROSOLICITUDCOMPRA = "+datosTO.getNumerosolicitudcompra()+" AND ");
		sqlEdita.append("\n\tITEM = "+datosTO.getItem()+"");
		log.debug("sqlEdita : "+sqlEdita);
		ds.dbAS.update(sqlEdita.toString());
	}
	
	
	public void eliminar(String numeroSolicitud, String item) throws SQLException {
		StringBuffer sqlEliminaFisica = new StringBuffer("DELETE FROM ");
		
		sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
		sqlEliminaFisica.append(".CMPFDETSCO ");
		sqlEliminaFisica.append(" WHERE ");
		sqlEliminaFisica.append("\tNUMEROSOLICITUDCOMPRA = "+numeroSolicitud+" AND ");
		sqlEliminaFisica.append("\tITEM = "+item);
		
		ds.dbAS.update(sqlEliminaFisica.toString());
	}
	
	
	public String getSQL_CONSULTA_PanelNuevaSolicitudCO() {
		boolean conLoteEconomico = false;
		String[][] cantidadesValoresMatriz = null;
		try {
			cantidadesValoresMatriz = getArticuloCantidadEnreorden("","");
		} catch (SQLException e) {
			cantidadesValoresMatriz = null;
			e.printStackTrace();
		}
		String[] cantidadesValoresSQL = null;
		
		StringBuffer completeSQL = null;
		
		if(cantidadesValoresMatriz == null) {
			conLoteEconomico = false;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
		}else if(cantidadesValoresMatriz != null && cantidadesValoresMatriz.length == 0) {//sin registros
			conLoteEconomico = false;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
		}else {//con registros
			conLoteEconomico = true;
			completeSQL = new StringBuffer(getSQL_CONSULTA(conLoteEconomico));
			cantidadesValoresSQL = generateDB2CaseWhenConstants(cantidadesValoresMatriz,"A.ID","CANTIDADSOLICITADA",0);
			completeSQL.replace(completeSQL.indexOf("?"),completeSQL.indexOf("?")+1,cantidadesValoresSQL[0]);
			completeSQL.replace(completeSQL.indexOf("*"),completeSQL.indexOf("*")+1,cantidadesValoresSQL[1]);
		}
		
		return completeSQL.toString();
	}
	
	
	
	
	/***
	 * 
	 * Función retorna un array con dos componentes:
	 * array[0] la concatenación, separada por comas, de los códigos (primera columna de parametros)
	 * array[1] la expresión SQL armada con la plantilla para cada código y su valor,
	 * terminada con el alias
	 * @param parametros
	 * @param campoDecodificar
	 * @param alias
	 * @param operacion
	 * @return String[]
	 */
	public String[] generateDB2CaseWhenConstants(String[][] parametros, String campoDecodificar, String alias ,int operacion) {
		String[] record = null;
		StringBuffer stringCaseWhen = new StringBuffer("*");
		StringBuffer stringCodes = new StringBuffer("");
		for(int counter = 0;(parametros != null && counter < parametros.length);counter++) {
			stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,DlloConsPanelNuevaSolicitudCO.template);
			record = parametros[counter];
			stringCaseWhen.replace(stringCaseWhen.indexOf("#"),stringCaseWhen.indexOf("#")+1,campoDecodificar);
			stringCaseWhen.replace(stringCaseWhen.indexOf("$"),stringCaseWhen.indexOf("$")+1,record[0]);
			//un valor nulo se toma como 0
			if(record[1] == null) {
				stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
						new StringBuffer("CAST('")
						.append(Math.round((new Double("0").doubleValue())))
						.append("' AS NUMERIC(9))").toString());
			}else {
				stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
						new StringBuffer("CAST('")
						.append(Math.round((new Double(new StringBuffer("").append(record[1]).toString()).doubleValue())))
						.append("' AS NUMERIC(9))").toString());
			}
			
			stringCodes.append(record[0]+",");
		}
		//red de protección
		stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,"CAST('0' AS NUMERIC(9))");
		if(stringCaseWhen.length() > 0) {
			stringCaseWhen.append(new StringBuffer(" AS ").append(alias).toString());
			return new String[]{stringCodes.length()==0?"0":stringCodes.toString().substring(0,stringCodes.toString().length() -1),//quita la última coma
				stringCaseWhen.toString()};
		}else {
			stringCodes.append("0");
			stringCaseWhen.append(new StringBuffer("CAST('0' AS NUMERIC(9)) AS ").append(alias).toString());
			return new String[] {stringCodes.toString(),stringCaseWhen.toString()};
		}
	}

}
