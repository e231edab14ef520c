package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloconsReciboBagre {

	private static StringBuffer SQL_CONSULTA3;
	
	private static StringBuffer SQL_CONSULTA4;
	
	public DesarrolloConsultas ds = null;
	
	Logger logs;


	public void insertaKardex(String numIr, IfreenTO infReEn, ArrayList detalles,
			double valCambio) throws SQLException{
		Iterator iter = detalles.iterator();
		while(iter.hasNext()){
			Vector element = (Vector)iter.next();
			if(element.get(1) != null && element.get(1).toString().trim().length()>0){
			
			    double cantMvto = 0;
			    double valUnitVta = 0;
			    try { 
			    	cantMvto = Double.parseDouble(element.get(11).toString());
			    } catch(Exception ed){
			    	
			    }
			    String idbodega = "";
			    String[][] idBodegaProy = matrizConsulta(getIdBodegaProyecto(element.get(1).toString(), element.get(1).toString()));
			    if(idBodegaProy[0][0].toString().equals(""))
			    	idbodega = new StringBuffer(String.valueOf(getIdBodega("00001"))).append("").toString(); 
			    else
			    	idbodega = idBodegaProy[0][0].toString();
			    String enConsigna = "N";
			    String proveedor = "";
			    if(element.get(21)!= null && element.get(21).toString().trim().equalsIgnoreCase("C")){
			    	enConsigna = "S";
			    	proveedor = infReEn.getProveedor();
			    }
			    double[] vlrsIniciales = getValrsIniciales(element.get(1).toString(), idbodega, enConsigna);
			    double costoMvto = 0;
			    try { 
			    	costoMvto = Double.parseDouble(element.get(7).toString()) * valCambio;
			    } catch(Exception ed){
			    	
			    }
			    double valMvto = cantMvto * costoMvto;
			    double valVta = valUnitVta * cantMvto;
			    double cantFinal = vlrsIniciales[0] + cantMvto;
			    double costUnFinal = costoMvto;
			    double valFinal = cantFinal * costoMvto;
			    String[] tipoMov = {"0","0"};
			    try {
			    	tipoMov = getIdTipMvto(infReEn.getTipocompra());
			    } catch (Exception e){
			    	logs.error("no fue posible consultar el tipo de movimiento", e);
			    }
			    
				// Crea registro en la tabla de Kardex
				StringBuffer sqlCreaKardex = new StringBuffer("INSERT INTO ");
				sqlCreaKardex.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
				sqlCreaKardex.append(".INPFKARDEX ( ");
				sqlCreaKardex.append(" BODEGA, ");
				sqlCreaKardex.append(" PERTINVEN, ");
				sqlCreaKardex.append(" ARTICULO, ");
				sqlCreaKardex.append(" DESCARTIC, ");
				sqlCreaKardex.append(" CANTINICIA, ");
				sqlCreaKardex.append(" COSTUNITARINIC, ");
				sqlCreaKardex.append(" VALINICIA, ");
				sqlCreaKardex.append(" AGRUPMVTO, ");
				sqlCreaKardex.append(" TIPOMVTO, ");
				sqlCreaKardex.append(" CANTIDADMVTO, ");
				sqlCreaKardex.append(" ENTRADASALIDA, ");
				sqlCreaKardex.append(" COSTUNITARMVTO, ");
				sqlCreaKardex.append(" VALMVTO, ");
				sqlCreaKardex.append(" CANTIDFINAL, ");
				sqlCreaKardex.append(" COSTUNITARFNAL, ");
				sqlCreaKardex.append(" NUMERORDCPRA, ");
				sqlCreaKardex.append(" NUMERECEPC, ");
				sqlCreaKardex.append(" VALFINAL, ");
				sqlCreaKardex.append(" CUENTACTABLE1, ");
				if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(" PROVEEDOR, ");
				sqlCreaKardex.append(" USRINGRESA, ");
				sqlCreaKardex.append(" FECINGRESA, ");
				sqlCreaKardex.append(" ENCONSIGN ) ");
				sqlCreaKardex.append(" VALUES ( ");
				sqlCreaKardex.append(new StringBuffer(String.valueOf(idbodega)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(" '").append(element.get(3).toString().trim().length() > 0 ? element.get(3).toString().trim().trim().equalsIgnoreCase("INV") ? "S" : "N" : "N").append("', ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(element.get(1).toString().trim())).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(" '").append(element.get(5).toString().trim()).append("', ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[0])).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[1])).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(vlrsIniciales[2])).append(", ").toString());
				sqlCreaKardex.append(" 'IR', ");
				sqlCreaKardex.append(new StringBuffer(" ").append(tipoMov[0]).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(cantMvto)).append(", ").toString());
				sqlCreaKardex.append(" 'E', ");
				sqlCreaKardex.append(new StringBuffer(String.valueOf(costoMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(valMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(cantFinal)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(costoMvto)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(infReEn.getNumordcmpr())).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(numIr)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(String.valueOf(valFinal)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer().append(element.get(42)).append(", ").toString());
				if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(new StringBuffer(String.valueOf(proveedor)).append(", ").toString());
				sqlCreaKardex.append(new StringBuffer(" '").append(VentanaLogueo.usuario).append("', ").toString());
				sqlCreaKardex.append(" CURRENT_TIMESTAMP,  ");
				sqlCreaKardex.append(new StringBuffer("'").append(enConsigna).append("')").toString() );
				if(element.get(1).toString().trim().length() > 0 && !element.get(1).toString().trim().equals("-1") && !element.get(1).toString().trim().equals("0")){
						try{
							if(!DlloConsInventHelper.hayProcesoActivo())
								ds.dbAS.insert(sqlCreaKardex.toString());
							else throw new SQLException("No se pudo crear registro en el kardex, ya existe un proceso activo","PRCSACT",5050);
						}catch(SQLException ex){
				        	logs.error(new StringBuffer("Error al tratar de crear entrada en el kardex para el detalle del informe de recibo Nro. ").append(numIr).append(" ejecutando el sql:\n  ").append(sqlCreaKardex.toString()).toString(),ex);
				            throw ex; 
						}
				}
			}
		}
	}


/**
 * Obtiene las existencias e informacion de costos iniciales de un articulo para un kardex en una bodega determinada
 * @param String id del articulo 
 * @param String id de la bodega
 * @param String indica si el articulo esta en consignacion (S/N)
 * @return double[3] posicion 0 cantidad inicial posicion 1 costo unitario inicial posicion 2 valor de existencia inicial
 */	
	public double[]  getValrsIniciales(String idProducto, String idBodega, String enConsigna) throws SQLException {
			double cantidadInic = 0;
			double costInicial =0;
			double valorInicial = 0;
			double[] resultado = {0,0,0};
			if(idProducto != null && idProducto.trim().length() > 0){
				String sql = new StringBuffer("select \tEXISTENCIAS, COSTUNITAR, VALEXISTEN from \t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ").append("where " ).append("\tARTICULO = ").append(idProducto).append("\tand BODEGA = ").append(idBodega).append(" ").toString();
				if(!enConsigna.equalsIgnoreCase("s")){
				sql = new StringBuffer(String.valueOf(sql)).append(" and (ENCONSIGNA is null OR ENCONSIGNA <> 'S') ").toString();
				} else {
					sql = new StringBuffer(String.valueOf(sql)).append(" and (ENCONSIGNA = 'S') ").toString();
				}
			    try {
			        ResultSet rs = ds.dbAS.select(sql);
			        if(rs != null){
			            if(rs.next()){
			            	cantidadInic = rs.getDouble(1);
			            	costInicial  = rs.getDouble(2);
			            	valorInicial = rs.getDouble(3);
			            }
			            ds.dbAS.cerrarRs(rs);
			        }
			    } catch(SQLException ex){
			    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
			        throw ex; 
			    }
			    resultado[0] = cantidadInic;
			    resultado[1] = costInicial;
			    resultado[2] = valorInicial;
			}
		    return resultado;		    
		}


/**
 * Encuentra el costo unitario de unmovimiento ya sea en el inventario o en la tabla de articulos.
 * @param String id del articulo
 * @param String id de la bodega
 * @return double indicando el costo uniario del movimiento
 */
	public double getCostosMovmto(String idProducto, String idBodega) throws SQLException {
			double costInicial =0;
			double valorInicial = 0;
			boolean hay =false;
			String sql = new StringBuffer("select \tCOSTUNITAR from \t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ").append("where " ).append("\tARTICULO = ").append(idProducto).append("\tand BODEGA = ").append(idBodega).toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next()){
		            	costInicial  = rs.getDouble(1);
		            	hay =true;
		            }
		            Statement stmt =null;
		            try{
		            	stmt = rs.getStatement();
		            } catch(Exception e){	            	
		            }
		            ds.dbAS.cerrarRs(rs);
		            try{
		            	stmt.close();
		            } catch(Exception e){	            	
		            }
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
		        throw ex; 
		    }
			if(!hay){
				sql = new StringBuffer("select \tVALORUNITNORMAL from \t").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ").append("where " ).append("\tID = ").append(idProducto).toString();
			    try {
			        ResultSet rs = ds.dbAS.select(sql);
			        if(rs != null){
			            if(rs.next()){
			            	costInicial  = rs.getDouble(1);
			            	hay = true;
			            }
			            Statement stmt =null;
			            try{
			            	stmt = rs.getStatement();
			            } catch(Exception e){	            	
			            }
			            ds.dbAS.cerrarRs(rs);
			            try{
			            	stmt.close();
			            } catch(Exception e){	            	
			            }
			        }
			    } catch(SQLException ex){
			    	logs.error(new StringBuffer("Error tratando de ejecutar ").append(sql.replaceAll("\t", "\n\t")).toString(), ex);
			        throw ex; 
			    }
			}
		    return costInicial;		    
		}	

	
/**
 * Consulta el atributo ID en la tabla INPFBODEGA a partir del CODBODEGA
 * @param codBodega
 * @return
 * @throws SQLException
 */
	public long getIdBodega(String codBodega) throws SQLException {
			long idBodega = 0;
			String sql = new StringBuffer("select distinct (id) from ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA where CODBODEGA = ").append(codBodega).append(" ").toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next())
		            	idBodega = rs.getLong(1);
		            ds.dbAS.cerrarRs(rs);
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de encontrar el id de la bodega ").append(codBodega).append(": ").append(sql).toString(), ex);
		        throw ex; 
		    }
		    return idBodega;
		}

/**
 * Encuentra el ID de un tipo de movimiento a partir del valor correspondiente 
 * del campo RegularnoAOTExp[IR] en la tabla informe de recibo
 * @param codTipoMvto
 * @return
 * @throws SQLException
 */
	public String[] getIdTipMvto(String codTipoMvto) throws SQLException {
			String[] idMvto = (String[]) null;
			String tipom = "LO";
			if(codTipoMvto.equalsIgnoreCase("N"))
			  tipom = "NA";
			else if(codTipoMvto.equalsIgnoreCase("I"))
			  tipom = "EX";
			String sql = new StringBuffer("select distinct id, IDCUENTACONTABLE  from ").append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM where CODTIPOMOVIMIENTO = '").append(tipom).append("' and agrupacion = 'IR' ").toString();
		    try {
		        ResultSet rs = ds.dbAS.select(sql);
		        if(rs != null){
		            if(rs.next()){
		            	idMvto = new String[2];
		            	idMvto[0] =  rs.getString(1);
		            	idMvto[1] =  rs.getString(2);
		            }
		            ds.dbAS.cerrarRs(rs);
		        }
		    } catch(SQLException ex){
		    	logs.error(new StringBuffer("Error tratando de encontrar el id del tipo de movimiento ").append(codTipoMvto).append(": ").append(sql).toString(), ex);
		        throw ex; 
		    }
		    if(idMvto == null)
		    	throw new SQLException(new StringBuffer("No se encontraron datos para el query: ").append(sql).toString());
		    return idMvto;
		}
	
	
    public String sqlProveedores(){
        String sqlProveedore = new StringBuffer("select \tTER.ID, \tTER.IDENTIFICACION \"IDENTIFICACIÓN\", \tTER.RAZONSOCIAL \"RAZÓN SOCIAL\"  " +
                "from  \t").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ").
        append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER TTE " +
                "on TER.TIPOTERCERO = TTE.ID ").append(" where ").
        append("  \tTER.ESTADO = 'ACT' and ").append(" \tTTE.ESPROVEEDOR = 'S'").toString();
        return sqlProveedore;
    }
    
    public String getSQL_CONSULTA3(){
        return DlloconsReciboBagre.SQL_CONSULTA3.toString() ;
    }   
    
    public String getSQL_CONSULTA4(){
        return DlloconsReciboBagre.SQL_CONSULTA4.toString() ;
    }

    private String SQL_ITEMORC;
     
    public String getSQL_ITEMORC() {
		return SQL_ITEMORC;
	}

  public double getCantrecbOrdenCompra(String numItem, String numOC){
	  String cantRec ="0";
	  double cant = 0;
      String sqlCant = new StringBuffer(" select \t"
      		+ "sum(IRD.CANRECBAG) from \t").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ").
             append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRN on IRD.NUMIR = IRN.NUMEROIR ").
             append("where ").append("\tIRD.ITMORCMPR = ").append(numItem).append(" ").
             append("\tand coalesce(IRD.NUMORDCOMPRA, IRN.NUMORDCMPR) = ").append(numOC).toString();
      try {
          ResultSet rs = ds.dbAS.select(sqlCant);
          if(rs != null && rs.next())
              cantRec = rs.getString(1);
          Statement stmt =null;
          stmt = rs.getStatement();
          ds.dbAS.cerrarRs(rs);
          try{
              stmt.close();
          }catch(Exception ex){}
      } catch(Exception ex){
          ex.printStackTrace();
      }
      try{cant = Double.parseDouble(cantRec);}catch(Exception e){}
      return  cant; 
  }


  public double getCantrecbOT(String numItem, String numRemsOT){
	  String cantRec ="0";
	  double cant = 0;
      String sqlCant = new StringBuffer(" select \t"
      		+ "sum(IRD.CANRECBAG) from \t").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ").
             append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRN on IRD.NUMIR = IRN.NUMEROIR ").
             append("where ").append("\tIRD.ITMREMISOT = ").append(numItem).append(" ").
             append("\tand IRN.NUMREMISOT = ").append(numRemsOT).toString();
      try {
          ResultSet rs = ds.dbAS.select(sqlCant);
          if(rs != null && rs.next())
              cantRec = rs.getString(1);
          Statement stmt =null;
          stmt = rs.getStatement();
          ds.dbAS.cerrarRs(rs);
          try{
              stmt.close();
          }catch(Exception ex){}
      } catch(Exception ex){
          ex.printStackTrace();
      }
      try{cant = Double.parseDouble(cantRec);}catch(Exception e){}
      return  cant; 
  }
}
