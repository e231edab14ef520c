package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.TrasabilidadSolicitudesTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {

	static Logger log;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * metodo para editar los datos de la traza de la solicitud de compra en la
	 * base de datos
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(TrasabilidadSolicitudesTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlEdita.append(".CMPFTRASOL ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer("\tIDPROCESO = ").append(datosTO.getIdproceso()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDPEDIDO = ").append(datosTO.getNumerosolicitudpedido()).append(", ").toString());
		sqlEdita.append(new StringBuffer("\tITEMSOLICITUDPEDIDO = ").append(datosTO.getItemsolicitudpedido()).append(", ").toString());
		sqlEdita.append(datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0 ? new StringBuffer("\tTIPOARTICULO = '").append(datosTO.getTipoarticulo()).append("', ").toString() : "");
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
		sqlEdita.append(datosTO.getTipo() != null && datosTO.getTipo().trim().length() >= 0 ? new StringBuffer("\tTIPO = '").append(datosTO.getTipo()).append("', ").toString() : "");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		ds.dbAS.update(sqlEdita.toString());
	}
	
	
	/**
	 *  Metodo para insertar un detalle de la solicitud de compra a la tabla de trazabilidad
	 *  
	 * @param stringSql Sql con los campos de trasabilidad a insertar
	 * @param consecutivoTraza Id de traza
	 * @throws SQLException Excepcion
	 */
	private void insertarTraza(String stringSql, String consecutivoTraza) throws SQLException {
		StringBuffer sqlInsertaTraza = new StringBuffer("INSERT INTO ");
		sqlInsertaTraza.append(DesarrolloConsultas.tablas.get("CMPFTRASOL"));
		sqlInsertaTraza.append(".CMPFTRASOL ( ");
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
		
		ds.dbAS.insert(sqlInsertaTraza.toString());
		
	}
	
	
	
	
	/**
	 * Metodo sin implementacion para el estado de las solicitudes de pedido
	 * 
	 * @param consecutivoProceso Id de la traza
	 * @return siempre false
	 */
	public boolean actualizarEstadoSolicitudesPedido(String consecutivoProceso) {
		
		
		return false;
	}
	
	/**
	 * metodo para marcar el campo REORDEN del articulo activo
	 * @param idArticulo
	 * @return true cuando se ejecuta la actualizacion
	 * @throws SQLException
	 */
	public boolean actualizarArticuloEnReorden(String idArticulo) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sqlEdita.append(".INPFARTICU ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tREORDEN = 'P', ");
		sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("\tID = ").append(idArticulo).append(" AND ").toString());
		sqlEdita.append("\tESTADO = 'ACT' ");
		
		log.debug(new StringBuffer("sqlEdita UPDATE CAMPO REORDE : *").append(sqlEdita.toString()).append("*").toString());
		ds.dbAS.update(sqlEdita.toString());
		return true;
	}

	
	
	public String getSQL_CONSULTA_PANEL(){
		
		/* Condificacion para el campo cantidadsolicitada */
		String[][] cantidadesValoresMatriz = null;
		cantidadesValoresMatriz = new String[2][2];
		cantidadesValoresMatriz[0] = new String[] {"3", "0.9465508179074049"};
		cantidadesValoresMatriz[1] = new String[] {"5", "0.994003737717832"};
		String[] cantidadesValoresSQL = generateDB2CaseWhenConstants(cantidadesValoresMatriz, "A.ID", "CANTIDADSOLICITADA", 0);
		
		StringBuffer completeSQL = new StringBuffer(SQL_CONSULTA_NO_GROUP.toString());
		completeSQL.replace(completeSQL.indexOf("?"), completeSQL.indexOf("?") + 1, cantidadesValoresSQL[0]);
		completeSQL.replace(completeSQL.indexOf("*"), completeSQL.indexOf("*") + 1, cantidadesValoresSQL[1]);
		
		log.debug(new StringBuffer("completeSQL.toString() :").append(completeSQL.toString()).toString());
		return completeSQL.toString();
	}
	
	/**
	 *  metodo para obtener sql de proveedores
	 * @return
	 */
	public String getSQLProveedor(){
		
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sqlSelect.append(".INPFTIPTER B ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("CMPFCOTIZA"));
		sqlSelect.append(".CMPFCOTIZA C ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.ID = C.PROVEEDOR AND ");
		sqlSelect.append(" C.ESTADO <> 'RET' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		
		
		log.debug(new StringBuffer("sql proveedores : *").append(sqlSelect.toString()).append("*").toString());
		return sqlSelect.toString();
	}
	
	
	public String getSQLIdincoterms(){
		 StringBuffer sql = new StringBuffer("SELECT "); 
		 sql.append("ID, INCOTERMS, SIGNIFICADO  FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("INPFINCOTE"));
		 sql.append(".INPFINCOTE");
		return sql.toString();
		
	}
	
	/**
	 *  metodo para obtener sql de proveedores Financieros
	 * @return
	 */
	public String getSQLProveedorFinanciero(){
		
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
		sqlSelect.append(".INPFIGETER A ");
		sqlSelect.append(" INNER JOIN ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sqlSelect.append(".INPFTIPTER B ");
		sqlSelect.append(" ON ");
		sqlSelect.append(" A.TIPOTERCERO = B.ID  AND ");
		sqlSelect.append(" B.ESPROVEEDOR = 'S' ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET' ");
		
		
		log.debug(new StringBuffer("sql proveedores FINANCIAROS : *").append(sqlSelect.toString()).append("*").toString());
		return sqlSelect.toString();
	}
	
	
	/**
     * Metodo para obtener los detalles de las solicitudes
     * de compra a partir de una consulta
     *
     * @param ConsultaSql Consulta que obtiene los detalles
     * @param ordenCompra si es false se agregan los ultimos proveedores
     * @return Vector con todos los detalles
     * @throws SQLException
     */
	public Vector getDetalleSolicitudesCompra(String ConsultaSql, boolean ordenCompra)
			throws SQLException {
		
		/* Variables */
		int COL_VIGENCIA = 13;
		int COL_FECHAENTREGA = 18;
		int COL_CONDICIONES_PAGO = 23;
		
		int COL_GENERAR_OC = 32;
		
		SimpleDateFormat sdf = null;
		Date dt = null;
		String[][] value = null;
		Vector datos = new Vector();

		value = getDsppal().matrizConsulta(ConsultaSql);
		
		log.debug(new StringBuffer("value.length:*").append(value.length).append("*").append(ConsultaSql).append("*").toString());
		if (value == null || value.length == 0 || value[0][0].equals("")) {
			return datos;
		}

		/* Se recorre el vector para obtener los datos y mostrar en la tabla */
		for (int i = 0; i < value.length; i++) {
			/* Fila que se agregara a la Tabla */
			Vector fila = new Vector();

			/* Se recorren las columnas */
			for (int j = 0; j < 39; j++) {
				if (j == COL_VIGENCIA || j == COL_FECHAENTREGA
						|| j == COL_CONDICIONES_PAGO || j == COL_GENERAR_OC) {
					
					if(j == COL_VIGENCIA || j == COL_FECHAENTREGA){
					String strFecha =  "";
					/* Se obtiene la fecha de entrada y se formatea */
					try {
						sdf = new SimpleDateFormat("dd/MM/yy");
						dt = sdf.parse(value[i][j]);
						sdf = new SimpleDateFormat("yyyy-MM-dd");
						strFecha =  sdf.format(dt);
						
					} catch (Exception e) {
					}
					fila.add(strFecha);
					}else{
						if(j==COL_CONDICIONES_PAGO){
							fila.add("Crédito");
						}else{
							fila.add(new Boolean(false));
						}
					}
					
					
				} else {
					fila.add(checkNull(value[i][j]));
				}
			}
			
			
			Vector ultimosProveedores=null;
			/*consulta los ultimos proveedores  */
			if(!ordenCompra){
				if(value[i][38]!=null && value[i][38].trim().length()>0){
					ultimosProveedores = obtenerUltimosProveedores(value[i][38]);
				}
				/*Agrega el valor de la columna 39*/
				fila.add(checkNull(value[i][39]));
				
				if(ultimosProveedores!=null){
					
					DecimalFormat df = new DecimalFormat("#,##0.00"); 
					
					if(ultimosProveedores!=null && ultimosProveedores.size()>0 && ultimosProveedores.get(0)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(0))[0];
						
						/* Se formatea el valor que viene entre parentesis */
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
							
							
						}
						
						
							
							
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(0))[1]);
						fila.add(((String[]) ultimosProveedores.get(0))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
					if(ultimosProveedores!=null && ultimosProveedores.size()>1 && ultimosProveedores.get(1)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(1))[0];
						
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
							
						}
						
						
						
						
						
						
					
						
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(1))[1]);
						fila.add(((String[]) ultimosProveedores.get(1))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
					
					if(ultimosProveedores!=null && ultimosProveedores.size()>2 && ultimosProveedores.get(2)!=null){
						String prov1 = ((String[]) ultimosProveedores.get(2))[0];
						
						int idexIni = prov1.indexOf("(");
						int idexFin = prov1.indexOf(")");
						if (idexIni > -1 && idexFin > -1) {
							String val = prov1.substring(idexIni+1, idexFin);
							prov1 = prov1.replaceAll(val, "");
							
							
							double valor=0;
							try{
								valor = Double.parseDouble(val.trim());
							}catch (Exception e) {
							}
								
							val = df.format(valor);
							prov1 = prov1.replaceAll("\\(\\)", new StringBuffer("(").append(val).append(")").toString());
						}
						
						fila.add(prov1);
						fila.add(((String[]) ultimosProveedores.get(2))[1]);
						fila.add(((String[]) ultimosProveedores.get(2))[2]);
					}else{
						fila.add("");
						fila.add("");
						fila.add("");
					}
				}else{
					/*Agrega vacio para las columnas esto para que no falle cuando*/ 
					//el articulo asociado es nulo o blanco
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
					fila.add("");
				}
				
			}
			
			log.debug(new StringBuffer("fila : *").append(fila).append("*").toString());
			datos.add(fila);
		}
		return datos;
	}

	private static StringBuffer SQL_CONSULTA_NO_GROUP;

}
