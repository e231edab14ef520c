package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {
	private static String template = "(CASE WHEN # = $ THEN & ELSE * END)";
	private static StringBuffer SQL_CONSULTA;
	static Logger log;
	private static DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO;
	public DesarrolloConsultas ds = null;
	/**
	  *  Usuario actualmente logueado en el sistema (login)
	  */
     private String currentUser = VentanaLogueo.usuario;
     private DlloConsPanelNuevaOrdenCO() {
		super();
		ds=DesarrolloConsultas.getInstance();
		dlloConsPanelNuevaOrdenCO=this;
	}
     
     private DlloConsPanelNuevaOrdenCO(String test) {
 		super();
 		ds=DesarrolloConsultas.getInstanceTest();
 		dlloConsPanelNuevaOrdenCO=this;
 	}
     
     public static DlloConsPanelNuevaOrdenCO getInstance(){
    	 if(dlloConsPanelNuevaOrdenCO==null){
    		 dlloConsPanelNuevaOrdenCO=new DlloConsPanelNuevaOrdenCO();
    	 }
    	 return dlloConsPanelNuevaOrdenCO;
     }
     
     public static DlloConsPanelNuevaOrdenCO getInstanceTest(){
    	 if(dlloConsPanelNuevaOrdenCO==null){
    		 dlloConsPanelNuevaOrdenCO=new DlloConsPanelNuevaOrdenCO("TEST");
    	 }
    	 return dlloConsPanelNuevaOrdenCO;
     }
    
	/**
	  * Obtiene el ID del usuario con el login dado.
	  */	
	  private String getCurrentUserID(String newCurrentUser)throws SQLException{
		  String idUsuario=null;
		  StringBuffer sqlIDUsuario=new StringBuffer("SELECT ");
		  sqlIDUsuario.append(" ID ");
		  sqlIDUsuario.append(" FROM ");
		  sqlIDUsuario.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		  sqlIDUsuario.append(".TUSUARIO ");
		  sqlIDUsuario.append(" WHERE ");
		  sqlIDUsuario.append(new StringBuffer(" LOGIN = '").append(String.valueOf(newCurrentUser).replace("'", "''")).append("' ").toString());
		  ResultSet rs=ds.dbAS.select(sqlIDUsuario.toString());
		  if(rs.next()){
			  idUsuario=rs.getString("ID");
		  }
		  rs.close();
		return idUsuario;
	 }  
	  
	  private static String escaparLiteral(Object valor){
		  return String.valueOf(valor).replace("'", "''");
	  }
	  
	  public String insertarDetalle(PanelNuevaOrdenCOTO datosTO) throws SQLException{
			StringBuffer sqlInserta=new StringBuffer("INSERT INTO ");
			sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
			sqlInserta.append(".CMPFDETORC ( ");
			sqlInserta.append(" NUMEROORDENCOMPRA, ");
			sqlInserta.append(" ITEM, ");
			if((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().trim().length()>0))
				sqlInserta.append(" CODIGOARTICULO, ");
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
			sqlInserta.append(" UNIDADMEDIDA, ");
			if((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length()>0))
				sqlInserta.append(" CODIGODEPLANO, ");
			if((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length()>0))
				sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
			sqlInserta.append(" CENTROCOSTOS, ");
			sqlInserta.append(" TIPOPLANCUENTAS, ");
			sqlInserta.append(" CUENTACONTABLE, ");
			sqlInserta.append(" IDCUENTACONTABLE, ");
			sqlInserta.append(" CANTIDADSOLICITADA, ");
			sqlInserta.append(" TIPONEGOCIACION, ");
			sqlInserta.append(" PERIODICIDAD, ");
			sqlInserta.append(" VIGENCIA, ");
			sqlInserta.append(" NROORDENCOMPRAREL, ");
			sqlInserta.append(" ITEMORDENCOMPRAREL, ");
			sqlInserta.append(" CANTIDADPEDIDA, ");
			sqlInserta.append(" COSTOUNITARIO, ");
			sqlInserta.append(" IVA, ");
			sqlInserta.append(" NUMEROCOTIZACION, ");
			sqlInserta.append(" FECHAENTREGA, ");
			sqlInserta.append(" FECHAVENCIMIENTO, ");
			sqlInserta.append(" VALORTOTAL, ");
			sqlInserta.append(" CANTIDADRECIBIDA, ");
			sqlInserta.append(" OBSERVACIONESESTADO, ");
			sqlInserta.append(" ESTADO, ");
			sqlInserta.append("	USRINGRESA, ");
			sqlInserta.append("	FECINGRESA ) ");
			sqlInserta.append(" VALUES ( ");
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", ").toString());
			sqlInserta.append("0, ");
			if((datosTO.getCodigoarticulo() != null) && (datosTO.getCodigoarticulo().trim().length()>0))
				sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoarticulo())).append(", ").toString());					
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getDescripcionarticulo())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" ").append(datosTO.getUnidadmedida()).append(", ").toString());
			if((datosTO.getCodigodeplano() != null) && (datosTO.getCodigodeplano().trim().length()>0))
				sqlInserta.append(new StringBuffer(" ").append(datosTO.getCodigodeplano()).append(", ").toString());	
			if((datosTO.getCodigoespecificaciontecnica() != null) && (datosTO.getCodigoespecificaciontecnica().trim().length()>0))
				sqlInserta.append(new StringBuffer(" ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString());				
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getCentrocostos())).append("', ").toString());	
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral((datosTO.getTipoplancuentas() != null)?datosTO.getTipoplancuentas().trim():"")).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral((datosTO.getCuentacontable() != null)?datosTO.getCuentacontable().trim():"")).append("', ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdcuentacontable())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadsolicitada())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getTiponegociacion())).append("', ").toString());  
			sqlInserta.append(new StringBuffer(String.valueOf((datosTO.getPeriodicidad().equals(""))?"null":datosTO.getPeriodicidad())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(((datosTO.getVigencia() != null) && !datosTO.getVigencia().equals(""))?new StringBuffer("CAST('").append(escaparLiteral(datosTO.getVigencia())).append("' AS DATE)").toString():"null")).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNroordencomprarel())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getItemordencomprarel())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadpedida())).append(", ").toString());	
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostounitario())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIva())).append(", ").toString());	
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumerocotizacion())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" CAST('").append(escaparLiteral(datosTO.getFechaentrega())).append("' AS DATE), ").toString());
			sqlInserta.append(new StringBuffer(" ").append((datosTO.getFechavencimiento() != null)?new StringBuffer("CAST('").append(escaparLiteral(datosTO.getFechavencimiento())).append("' AS DATE)").toString():"null").append(", ").toString());
			datosTO.setValortotal(datosTO.getValortotal().replaceAll(",","."));
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValortotal())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadrecibida())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getObservacionesestado())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getEstado())).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(currentUser)).append("', ").toString());
			sqlInserta.append(" CURRENT_TIMESTAMP)");
			log.debug(new StringBuffer("sqlInserta").append(sqlInserta).toString());
			ds.dbAS.insert(sqlInserta.toString());
			String item = select(datosTO);//Se consulta el item del registro insertado
			return item;
	}  
	  
	  
	public void editarDetalle(PanelNuevaOrdenCOTO datosTO) throws SQLException{		
			StringBuffer sqlEdita=new StringBuffer("UPDATE ");
			sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
			sqlEdita.append(".CMPFDETSCO ");
			sqlEdita.append(" SET ");
			sqlEdita.append(new StringBuffer("	CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
			if(datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	DESCRIPCIONARTICULO = '").append(escaparLiteral(datosTO.getDescripcionarticulo())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	UNIDADMEDIDA = ").append(datosTO.getUnidadmedida()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CODIGODEPLANO = ").append(datosTO.getCodigodeplano()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CODIGOESPECIFICACIONTECNICA = ").append(datosTO.getCodigoespecificaciontecnica()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CENTRODECOSTOS = ").append(datosTO.getCentrocostos()).append(", ").toString());
			if(datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	TIPOPLANCUENTAS = '").append(escaparLiteral(datosTO.getTipoplancuentas())).append("', ").toString());
			else sqlEdita.append("");
			if(datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	CUENTACONTABLE = '").append(escaparLiteral(datosTO.getCuentacontable())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	IDCUENTACONTABLE = ").append(datosTO.getIdcuentacontable()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	CANTIDADSOLICITADA = ").append(datosTO.getCantidadsolicitada()).append(", ").toString());	
			if(datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	TIPONEGOCIACION = '").append(escaparLiteral(datosTO.getTiponegociacion())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	PERIODICIDAD = ").append(datosTO.getPeriodicidad()).append(", ").toString());
			sqlEdita.append(new StringBuffer("	VIGENCIA = '").append(escaparLiteral(datosTO.getVigencia())).append("', ").toString());
			sqlEdita.append(new StringBuffer("	CANTIDADTOTALPEDIDA = ").append(datosTO.getCantidadtotalpedida()).append(", ").toString());
			if(datosTO.getEstado() != null && datosTO.getEstado().trim().length()>= 0)
				sqlEdita.append(new StringBuffer("	ESTADO = '").append(escaparLiteral(datosTO.getEstado())).append("', ").toString());
			else sqlEdita.append("");
			sqlEdita.append(new StringBuffer("	USREDITA = '").append(escaparLiteral(currentUser)).append("', ").toString());
			sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
			sqlEdita.append(" WHERE  ");
			sqlEdita.append(new StringBuffer("	NUMEROORDENCOMPRA = ").append(datosTO.getNumeroordencompra()).append(" AND ").toString());
			sqlEdita.append(new StringBuffer("	ITEM = ").append(datosTO.getItem()).toString());
			ds.dbAS.update(sqlEdita.toString());
	}
	  
	
	  public void eliminar()throws SQLException{
		     StringBuffer sqlEliminaLogica=new StringBuffer("UPDATE ");
			 sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFDETSCO"));
			 sqlEliminaLogica.append(".CMPFDETSCO ");
			 sqlEliminaLogica.append(" SET ESTADO = '");
			 sqlEliminaLogica.append("RET");
			 sqlEliminaLogica.append("' WHERE ");
			 ds.dbAS.update(sqlEliminaLogica.toString());
		  
	  }
	  
	  /**
	   * Devuelve el String inicializado con los valores del CASE de la columna ArticuloCantidad, conectandose con la BD 
	   * para obtener los valores actuales
	   */
	  public String getSQL_CONSULTA_PanelNuevaSolicitudCO(){
		  //Se obtienen las cantidades de los articulos
		  String[][] cantidadesValoresMatriz=null;
		  try{
			cantidadesValoresMatriz = getArticuloCantidadEnreorden("","");
		  }catch(SQLException e){
			  cantidadesValoresMatriz=null;
			  e.printStackTrace();
		  }
		  String[] cantidadesValoresSQL=generateDB2CaseWhenConstants(cantidadesValoresMatriz,"A.ID","CANTIDADSOLICITADA",0);
		  //Se copia la base del SQL para completarla con la informacion del CASE
		  StringBuffer completeSQL=new StringBuffer(SQL_CONSULTA.toString());
		  //Se añaden los case WHEN al query
		  completeSQL.replace(completeSQL.indexOf("?"),completeSQL.indexOf("?")+1,cantidadesValoresSQL[0]);
		  completeSQL.replace(completeSQL.indexOf("*"),completeSQL.indexOf("*")+1,cantidadesValoresSQL[1]);
		  log.debug(new StringBuffer("completeSQL.toString() :").append(completeSQL.toString()).toString());
		  return ((completeSQL.toString())+" WHERE 1 = 1 ");
	  }
	  
	  /**
	   * Devuelve los codigos separados por coma y el CASE en DB2 que asigna a cada codigo su cantidad,
	   * con el alias dado
	   */
	  public String[] generateDB2CaseWhenConstants(String[][] parametros,String campoDecodificar,String alias,int operacion){
		  int counter=0; 
		  String[] record=null;
		  //Define y crea el buffer 
		  StringBuffer stringCaseWhen=new StringBuffer("*");;
		  StringBuffer stringCodes=new StringBuffer("");
		  for(;(parametros!=null) && (counter<parametros.length);counter++){
			stringCaseWhen.replace(stringCaseWhen.indexOf("*"),stringCaseWhen.indexOf("*")+1,template);
			record=parametros[counter];
			stringCaseWhen.replace(stringCaseWhen.indexOf("#"),stringCaseWhen.indexOf("#")+1,campoDecodificar);
			stringCaseWhen.replace(stringCaseWhen.indexOf("$"),stringCaseWhen.indexOf("$")+1,record[0]);
			stringCaseWhen.replace(stringCaseWhen.indexOf("&"),stringCaseWhen.indexOf("&")+1,
								   new StringBuffer("CAST('").
								   append(Math.round(new Double(new StringBuffer("").append(record[1]).toString()).doubleValue())).
								   append("' AS NUMERIC(9))").toString());
			stringCodes.append(new StringBuffer(String.valueOf(record[0])).append(",").toString());
		}
		stringCaseWhen.replace(stringCaseWhen.indexOf("*"),
							   stringCaseWhen.indexOf("*")+1,
							   "CAST('0' AS NUMERIC(9))");
		if(stringCaseWhen.length()>0){
			stringCaseWhen.append(new StringBuffer(" AS ").append(alias).toString());
			return new String[]{((stringCodes.length()==0)?"0":stringCodes.toString().substring(0,(stringCodes.toString().length()-1))),stringCaseWhen.toString()};
		}else{
			stringCodes.append("0");
			stringCaseWhen.append(new StringBuffer("CAST('0' AS NUMERIC(9)) AS ").append(alias).toString());
			return new String[]{stringCodes.toString(),stringCaseWhen.toString()};											
		}
	  }
}
