package co.com.belnobex.mineros.inventarios.generacion;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.SiNoGeneralDescriptor;
import co.com.belnobex.mineros.inventarios.maestros.BodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsBodegas;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsEncabezadoInventario {
    //Atributos
	public DlloConsDetalleEncabezadoInventario dlloConsDE = null;
	private static DlloConsEncabezadoInventario dlloConsEncabezadoInventario;
	private static StringBuffer SQL_CONSULTA_EncabezadoInventarioActivo;
	public DesarrolloConsultas ds = null;
    static Logger log;
    
	/**
	 * Genera el toma de inventario para cada bodega seleccionada.
	 * @param datosTransaccion
	 * @return {codigo, detalle}: "0" correcto, "1" sin datos, "2" articulo sin responsable, "9" error
	 */
	public String[] generarInventario(GenerarInventarioCriteriaTO datosTransaccion) { 
	    String bodega = null;
        Collection articulos = new ArrayList(0);
        boolean noEncontroDatos = true;
    		
        String[] resultadoProceso = { "0", "" };
        try {
            log.info(new StringBuffer("inicio transaccion ")
                    .append("generarInventario")
                    .append(", procesara bodegas : ")
                    .append(datosTransaccion.getListaBodegas())
                    .append(" tipo de inventario : ")
                    .append(datosTransaccion.getEncabezadoTO()
                                            .getTipoInventario()).toString());
            
            ds.dbAS.beginTransaction();
            noEncontroDatos = false;
            //multiples bodegas seleccionadas.
            for (Iterator iter = datosTransaccion.getListaBodegas().iterator(); iter.hasNext();) {
                 bodega = (String)iter.next();
                datosTransaccion.getEncabezadoTO().setBodega(bodega);
                if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("AG") ){
                    articulos = loadArticulosConExistenciasAG(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!= null && articulos.size()>0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("SE") ){
                    
                    articulos = loadArticulosConExistenciasSE(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!= null && articulos.size() > 0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** Cada articulo debe tener un responsable
                         * asociado a su ubicacion.*/
                        if ( articuloI.getResponsable() == null ){
                            //ERROR, ROLLBACK
                            ds.dbAS.rollbackTransaction();
                            log.info(new StringBuffer("efectuo rollback transaccion ")
                                    .append("generarInventario")
                                    .append(", procesando bodegas : ")
                                    .append(datosTransaccion.getListaBodegas())
                                    .append("No existe responsable para la ubicación del artículo con código : ")
                                    .append(articuloI.getCodigoArticulo()).
                                     append(" y descripción : ").
                                     append(articuloI.getDescripcion()).
                                     toString());
                          
                           resultadoProceso = new String[] {
                                                        "2",
                                                        new StringBuffer("Código artículo : ")
                                                        .append(articuloI.getCodigoArticulo())
                                                        .append(", Descripción : ")
                                                        .append(articuloI.getDescripcion()).toString() };
                           return resultadoProceso;
                        }
                        
                        /**  
                         * Los articulos a los que no les corresponde marbete
                         * quedan con LISTARMARBETE en 'N'.
                        */
                        if (!validarMarbete(articuloI)){
                            articuloI.setListarMarbete("N");
                        }//end if
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);                    
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("UB") ){
                    /**
                     * filtrar por codigo de ubicacion.
                     */
                    datosTransaccion.setIdCodigoUbicacion(datosTransaccion.getCodigoUbicacion());
                    if(datosTransaccion.getIdCodigoUbicacion().equals("")){
                        resultadoProceso = new String[] {
                                "1", ""};
                        return resultadoProceso;
                    }
                    articulos = loadArticulosConExistenciasUB(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!= null && articulos.size() > 0){
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }      
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }else {
                        noEncontroDatos = false;
                    }//end if
                }else if ( datosTransaccion.getEncabezadoTO().getTipoInventario().equals("CO") ){ // COMPLETO
                    // articulos con existencias
                    articulos = loadArticulosConExistenciasCO(datosTransaccion);
                    dlloConsDE = DlloConsDetalleEncabezadoInventario.getInstance();
                    
                    DetalleEncabezadoInventarioTO articuloI = null;
                    if ( articulos!=null && articulos.size()>0){
                        //lo primero insertar el encabezado del toma inventario
                        insertar(datosTransaccion.getEncabezadoTO());
                        noEncontroDatos = true;
                    }
                    //insertar cada uno de los articulos seleccionados en el detalle
                    for (Iterator iterator = articulos.iterator(); iterator.hasNext();) {
                        articuloI = (DetalleEncabezadoInventarioTO) iterator.next();
                        /** debido a que se requiere que genere el listado de articulos
                         * con el campo LISTARMARBETE en nulo, el numerodemarbete en nulo y la causal en nulo*/
                        articuloI.setListarMarbete(null);
                        articuloI.setNumeroMarbete(null);
                        articuloI.setBodega(bodega);
                        articuloI.setCausal(null);
                        dlloConsDE.insertar(articuloI);
                    }//end for
                    //forzar los cambios si hubo articulos seleccionados con base en las existencias.
                    if ( articulos!=null && articulos.size()>0){
                        insertarProceso(datosTransaccion.getProcesosTO());
                    }else {
                        noEncontroDatos = false;
                    }
                }        
            }//multiples bodegas.
            log.debug(new StringBuffer("noEncontroDatos")
                    .append(noEncontroDatos).toString());
            if (  !noEncontroDatos 
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("AG") ){        
                resultadoProceso = new String[] {
                                        "1", ""};
            } else if (  !noEncontroDatos 
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("SE") ){        
                resultadoProceso = new String[] {
                                  "1", ""};
            } else if ( !noEncontroDatos  
                    && datosTransaccion.getEncabezadoTO().getTipoInventario().equals("UB") ){        
                resultadoProceso = new String[] {
                                        "1", ""};
                    }      
            ds.dbAS.endTransaction();
            log.info(new StringBuffer("termino satisfactoriamente transaccion ")
                    .append("generarInventario")
                    .append(", proceso bodegas : ")
                    .append(datosTransaccion.getListaBodegas())
                    .append(" tipo de inventario : ")
                    .append(datosTransaccion.getEncabezadoTO().getTipoInventario()).toString());
        }catch (SQLException e){
            e.printStackTrace();
            try{
                ds.dbAS.rollbackTransaction();
                log.info(new StringBuffer("efectuo rollback transaccion ")
                        .append("generarInventario")
                        .append(", procesando bodegas : ")
                        .append(datosTransaccion.getListaBodegas())
                        .toString());
            } catch (SQLException e1) {
                e1.printStackTrace();
                resultadoProceso = new String[] {
                        "9",
                        ""};
                        return resultadoProceso;
            }
            resultadoProceso = new String[] {
                    "9",
                    ""};
                    return resultadoProceso;
         }
         return resultadoProceso;
	}

    /**
     * Determina si al articulo le corresponde marbete y, si es asi,
     * le asigna el siguiente numero de marbete.
     * 
     * 0. Los articulos de la clase ocasional no llevan marbete, salvo que:
     * 1. su cantidad teorica sea mayor a cero, o
     * 2. tengan ordenes pendientes.
     * @param articuloI
     * @return true si le corresponde marbete
     * @throws SQLException
     */
    private boolean validarMarbete(DetalleEncabezadoInventarioTO articuloI) throws SQLException {
        boolean setMarbete = true ;
        //regla 0
        ParametroSistemaTO psTO = 
            DlloConsParametrizacion.getInstance().getParametroSistema( ModulosParametroDescriptor.INVENT_CLASEOCASIONAL[1] );
        if ( psTO != null && psTO.getClaseOcasional().equals(articuloI.getClaseArticulo()) ){
            setMarbete = false;//regla 0
        }
        //regla 1 si aplica.
        if ( !setMarbete ){
            
            if ( articuloI.getCantidadTeorica() != null ){
                try {
                    setMarbete = (new Double(Double.parseDouble(articuloI.getCantidadTeorica()))).compareTo(new Double("0")) > 0 ;
                }catch( Exception e){
                    setMarbete = false;
                }
            }else {
                articuloI.setCantidadTeorica("0");
                setMarbete = false;
            }
            if ( !setMarbete ){
                //regla 2 si aplica.
                if ( !validarOrdenesPendientes(articuloI.getCodigoArticulo()) ){
                    setMarbete = false;
                } else{
                    setMarbete = true;
                }
            }
        }
        if ( !setMarbete){
            articuloI.setNumeroMarbete(null);
        }else {
            articuloI.setNumeroMarbete(getConsecutivoMarbete());
        }
        return setMarbete;
    }//end validarMarbete()

    /**
     * @param codigoArticulo
     * @return true si el articulo tiene ordenes no terminadas
     * @throws SQLException
     */
    public boolean validarOrdenesPendientes(String codigoArticulo) throws SQLException {
        boolean sinOrdenes = false;
        String sqlArticuloEnDetOrdenes  = new StringBuffer("SELECT ITEM FROM ")
        .append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ")
        .append(" WHERE ")
        .append(" ESTADO <> '").append("TER").append("' AND ")
        .append(" CODIGOARTICULO = ").append(literalNumerico(codigoArticulo)).toString();
        
        ResultSet rs =ds.dbAS.select(sqlArticuloEnDetOrdenes);
        if ( rs.next() ){
            sinOrdenes = true;
        }
        rs.close();
        return sinOrdenes;
    }

	public String getConsecutivoMarbete() {
        String consecutivoMarbete = "";
        try {
            consecutivoMarbete = dlloConsEncabezadoInventario.ds.proximoConsec("MB");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return consecutivoMarbete;
    }
	
	/**
	 * @param arrGruposSubGrupos formatiado tipo {'1','12','14','15'}
	 * @return Object
     * @throws SQLException
     */
    private Object arrayToSQLCriteriaGYSG(ArrayList arrGruposSubGrupos) throws SQLException {
        String element = "";
        if ( arrGruposSubGrupos!= null && arrGruposSubGrupos.size()>0){
            for (Iterator iter = arrGruposSubGrupos.iterator(); iter.hasNext();) {
                //aqui entra como cada pareja grupo-subgrupos
               element =  new StringBuffer(element).append("( A.GRUPOARTICULO = "+iter.next()).
                                append(" AND A.SUBGRUPOARTICULO = "+iter.next()+")").
                                append(" OR").toString();
                
            }
        }
        element = element.length() > 1 ? element.substring(0,(element.length()-2)): "";
        return element;
    }
	
	public String getSQL_CONSULTA_EncabezadoInventarioActivo(){
	  return SQL_CONSULTA_EncabezadoInventarioActivo.toString();  
	}
	
	public BodegaTO getBodega( int idBodega ) throws SQLException {
	    return DlloConsBodegas.getInstance().getByPrimaryKey(idBodega);
	}
	
	public String[][] getOpcionesSN(){
	    return SiNoGeneralDescriptor.to2DArray();
	}
	
	public String getSQLClaseArticulo(){
	    StringBuffer sql = new StringBuffer( "SELECT ID,CODCLASE, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFCLAART")).append(".INPFCLAART");
	    sql.append(" WHERE ESTADO = 'ACT'");
	    return sql.toString();
	}

	public String getSqlUsuarios(){
	    StringBuffer sql = new StringBuffer( "SELECT ID,LOGIN,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO");
	    return sql.toString();
	}

	public String getSqlUbicacionesBodega( String idBodega ){
	    StringBuffer sql = new StringBuffer( "SELECT ID,CODIGOUBICACION,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFUBODEG")).append(".INPFUBODEG");
	    sql.append(" WHERE ");
	    sql.append(" BODEGA = "+idBodega);
	    return sql.toString();
	}

	public String getSQLGrupoArticulo(){
	    StringBuffer sql = new StringBuffer( "SELECT ");
	    sql.append("ID, CODIGOGRUPO, DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("INPFGRARTI")).append(".INPFGRARTI");
	    sql.append(" WHERE ");
	    sql.append(" ESTADO = 'ACT'");
	    return sql.toString();
	}

	public String getSQLSubGrupoArticulo( String codigoGrupo ){
	    StringBuffer sql = new StringBuffer( "SELECT ");
	    sql.append("CODIGOSUBGRUPO, DESCRIPCION, ID  FROM ").append(DesarrolloConsultas.tablas.get("INPFSGARTI")).append(".INPFSGARTI");
	    sql.append(" WHERE ");
	    sql.append(" CODIGOGRUPO = "+codigoGrupo+" AND ");
	    sql.append(" ESTADO = 'ACT'");
	    return sql.toString();
	}

	public Vector getDetalleEncabezadoInventario(String sql, String criteria) throws SQLException {
	    String[][] value = (String[][]) null;
		Vector datos = new Vector();
		Vector fila = null;
		log.debug ( new StringBuffer("sql + criteria").append(sql).append(criteria).toString() );
	    value = getDsppal().matrizConsulta(new StringBuffer(String.valueOf(sql)).append(criteria).toString());
	    
		if ( (value!=null && value.length!=0) && !value[0][0].equals("") ){
		    for (int i = 0; i < value.length; i++) {
	            fila = new Vector();
	            fila.add((value[i][0]));
	            fila.add((value[i][1]));
	            fila.add((value[i][2]));
	            fila.add((value[i][3]));
	            fila.add((value[i][4]));
	            fila.add((value[i][5]));
	            fila.add((value[i][6]));
	            fila.add((value[i][7]));
	            fila.add((value[i][8]));
	            fila.add((value[i][9]));
	            fila.add((value[i][10]));
	            fila.add((value[i][11]));
	            fila.add((value[i][12]));
	            fila.add((value[i][13]));
	            fila.add((value[i][14]));
	            fila.add((value[i][15]));
	            fila.add((value[i][16]));
	            fila.add((value[i][17]));
	            fila.add((value[i][18]));
	            fila.add(value[i][19] != null ? value[i][19] : "");
	            fila.add(value[i][20] != null ? value[i][20] : "");
	            fila.add((value[i][21]));
	            fila.add((value[i][22]));
	            fila.add(value[i][23] != null ? value[i][23] : "");
	            fila.add((value[i][24]));
	            fila.add(value[i][25] != null ? value[i][25] : "");
	            fila.add((value[i][26]));
	            fila.add((value[i][27]));
	            fila.add((value[i][28]));
	            fila.add(value[i][29] != null ? value[i][29] : "");
	            fila.add((value[i][30]));
	            fila.add((value[i][31]));
	            /**
	             * Columna para marcar la seleccion, inicialmente sin marcar.
	             */
	            fila.add(new Boolean(false));
	            datos.add(fila);
	            log.debug("Adiciono datos Listos.....");
		    }
		}
		log.debug ( new StringBuffer("Estos son los datos : ").append(datos).toString());
		return datos;
	}

	public Vector getDetalleEncabezadoIC(String sql, String criteria) throws SQLException {
		String[][] value = (String[][]) null;
		Vector datos = new Vector();
		Vector fila = null;
		log.debug ( new StringBuffer("sql + criteria").append(sql).append(criteria).toString() );
		value = getDsppal().matrizConsulta(new StringBuffer(String.valueOf(sql)).append(criteria).toString());
		if ( (value!=null && value.length!=0) && !value[0][0].equals(""))  {
			log.debug(new StringBuffer("value.length").append(value.length).toString());
			for (int i = 0; i < value.length; i++) {
	            fila = new Vector();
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
	            fila.add(checkNull(value[i][17]));
	            fila.add(checkNull(value[i][18]));
	            fila.add(checkNull(value[i][19]));
	            fila.add(checkNull(value[i][20]));
	            fila.add(checkNull(value[i][21]));
	            fila.add(checkNull(value[i][22]));
	            fila.add(checkNull(value[i][23]));
	            fila.add(checkNull(value[i][24]));
	            fila.add(checkNull(value[i][25]));
	            fila.add(checkNull(value[i][26]));
	            fila.add(checkNull(value[i][27]));
	            fila.add(checkNull(value[i][28]));
	            fila.add(checkNull(value[i][29]));
	            fila.add(checkNull(value[i][30]));
	            fila.add(checkNull(value[i][31]));
	            fila.add(checkNull(value[i][32]));
	            fila.add(checkNull(value[i][33]));
	            datos.add(fila);
	        }
		}
		return datos;
	}
    
    /**
     * @param datosTransaccion
     * @return true si todas las actualizaciones se confirmaron
     */
    public boolean actualizarCantidadesReales(ArrayList datosTransaccion) {
        IngresarCantidadesCriteriaTO datos =  null;
        try {
            log.info(new StringBuffer("inicio transacción ")
                    .append("actualizarCantidadesReales ")
                    .append(", procesara registros : ")
                    .append(datosTransaccion.size()).toString());
            ds.dbAS.beginTransaction();
            for (Iterator iter = datosTransaccion.iterator(); iter.hasNext();) {
                datos  = (IngresarCantidadesCriteriaTO) iter.next();
                updateDetalle(datos);
            }
            ds.dbAS.endTransaction();
            log.info("termino satisfactoriamente transaccion actualizarCantidadesReales");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info(new StringBuffer("efectuo rollback transaccion ")
                        .append("actualizarCantidadesReales ")
                        .append("procesando el listado de datos : ")
                        .append(datosTransaccion).toString());
                return false;
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * @param datosTO
     * @throws SQLException
     */
    public void updateDetalle(IngresarCantidadesCriteriaTO datosTO) throws SQLException {
        StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
        sqlUpdate.append(DesarrolloConsultas.tablas.get("INPFDETENC")).append(".INPFDETENC ");
        sqlUpdate.append(" SET ");
        sqlUpdate.append(new StringBuffer(" CANTIDADREAL = ").append(literalNumerico(datosTO.getCantidadReal())).append(", ").toString());
        // las comillas simples del texto libre se duplican para no romper la sentencia
        sqlUpdate.append(new StringBuffer(" OBSERVACIONES = '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("'").toString());
        sqlUpdate.append(" WHERE ");
        sqlUpdate.append(new StringBuffer("\tNUMEROINVENTARIO = ").append(literalNumerico(datosTO.getNumeroInventario())).toString());
        sqlUpdate.append("\tAND ");
        sqlUpdate.append(new StringBuffer("\tCODIGOARTICULO = ").append(literalNumerico(datosTO.getCodigoArticulo())).toString());
        ds.dbAS.insert(sqlUpdate.toString());
    }

    /**
     * Convierte un valor a literal numerico SQL.
     * @param valor
     * @return el literal numerico, o NULL si el valor es nulo
     * @throws SQLException si el valor no es numerico
     */
    private static String literalNumerico(Object valor) throws SQLException {
        if (valor == null) {
            return "NULL";
        }
        try {
            return new BigDecimal(String.valueOf(valor).trim()).toPlainString();
        } catch (NumberFormatException e) {
            throw new SQLException("Valor numerico no valido: " + valor);
        }
    }

}
