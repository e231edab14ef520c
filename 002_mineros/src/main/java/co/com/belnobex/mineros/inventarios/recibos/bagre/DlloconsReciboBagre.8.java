package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.medellin.RecibmedTO;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloconsReciboBagre {
	
 	public DesarrolloConsultas ds = null;
 	Logger logs;
	
	
	/**
	 * Guarda el informe de recibo de una orden de compra con sus detalles,
	 * controles de calidad, valores e impacto en el kardex.
	 */
	public String guardarRecibo(RecibmedTO reciboMedTO, String cambio, String obsRecibo,
            Vector datosRecibo, boolean esLocal) throws SQLException {
        StringBuffer mensajes = new StringBuffer("");
        // The transaction opens before the active-process check so both branches can end it with a
        // rollback or a commit.
        ds.dbAS.beginTransaction();
        // Only one receiving process may run at a time; otherwise the whole operation is rejected
        // with an exception.
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	
	        String numIR = "";
	        IfreenTO infReEnc = new IfreenTO();
	        infReEnc.setObservaciones(obsRecibo);
	        
	        if(!esLocal){
	            // The exchange-rate text is stored only for foreign purchases; local ones store an
	            // empty value.
	            infReEnc.setVlrcopmoncmpr(cambio);
	        }
	        else{
	            infReEnc.setVlrcopmoncmpr("");
	        }
	        // Header fields come only from the first row's article type and the receipt object;
	        // with no rows, the header keeps its defaults.
	        if(datosRecibo.size() > 0){
	            Vector fila = (Vector) datosRecibo.get(0);
	            if(fila.size() > 0){
	                if(fila.get(4) != null && fila.get(4).toString().trim().length() > 0)
	                    infReEnc.setTipoarticulo(fila.get(4).toString().trim());
	                if(reciboMedTO.getNumordcompra() != null && reciboMedTO.getNumordcompra().trim().length() > 0)
	                    infReEnc.setNumordcmpr(reciboMedTO.getNumordcompra().trim());
	                if(reciboMedTO.getTipocompra() != null && reciboMedTO.getTipocompra().trim().length() > 0)
	                    infReEnc.setTipocompra(reciboMedTO.getTipocompra().trim());
	                if(reciboMedTO.getNumfact() != null && reciboMedTO.getNumfact().trim().length() > 0)
	                    infReEnc.setNumfactura(reciboMedTO.getNumfact().trim());
	                if(reciboMedTO.getNumremision() != null && reciboMedTO.getNumremision().trim().length() > 0)
	                    infReEnc.setNumremision(reciboMedTO.getNumremision().trim());
	                if(reciboMedTO.getProveedor() != null && reciboMedTO.getProveedor().trim().length() > 0)
	                    infReEnc.setProveedor(reciboMedTO.getProveedor().trim());
	            }
	        }
	        // The currency is looked up from the purchase order number, which stays unset when
	        // there are no rows.
	        infReEnc.setTipomoneda(getTipoMoneda(infReEnc.getNumordcmpr()));
	        
	        try {            
	            numIR = insertarEncabIR(infReEnc);
	        } catch (SQLException sqe) {
	            mensajes.append("Error: No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
                logs.error("No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de" +
                		"datos", sqe);
	            ds.dbAS.rollbackTransaction();
	            throw sqe;
	        }
	        
	        /** Coleccion de items con control de calidad*/
	        ArrayList itemConControl = new ArrayList();
	        /** Coleccion de items sin control de calidad*/
	        ArrayList itemSinControl = new ArrayList();
	        
	        double valorTotalCompra = 0.0;
	        double ivaTotal = 0.0;        
	        double valCambio = 1;
	        double retenIva = 0;
	        double retencion = 0;
	        double valAPagar = 0;
	        
	        try {
	            // An unparsable, zero or negative rate falls back to 1 so totals are never zeroed
	            // or negated.
	            valCambio = Double.parseDouble(cambio);
	            if(valCambio <= 0)
	                valCambio = 1;
	        } catch (Exception e) {
	        }
	        // Local purchases always use rate 1, even when a rate string was passed.
	        if(esLocal)
	            valCambio = 1;
	        
	        String[] retene = {"0","0","0"};
	        // If provider lookup fails, the default values keep the provider non-self-retaining
	        // and processing continues.
	        try {
	            retene = this.esProveedAutoretenedor(infReEnc.getProveedor());
	        } catch (SQLException e2) {
	            mensajes.append("No se logr\u00f3 obtener la informaci\u00f3n del provgvedor ");
                logs.error("No se logr\u00f3 obtener la informaci\u00f3n del provgvedor ", e2);
	        }
	        // Provider is a withholding self-retainer only when the first returned value is "1"; a
	        // null or empty array counts as not self-retaining, and the tax regime is empty.
	        boolean esretene = (retene!=null?(retene.length>0?retene[0].trim().equals("1"):false):false);
	        String tipoRegimen = (retene!=null?(retene.length>1?retene[1].trim():""):"");
	        
	        /**
	         * Recorre el array que contiene los detalles del recibo
	         */
	        for(int i = 0; i < datosRecibo.size(); i++){
	            IfredeTO ifrd = new IfredeTO();
	            Vector fila = (Vector) datosRecibo.get(i);
	            double cantidRecibidaBagre = 0;
	            try{
	                // A missing or non-numeric received quantity stays 0, and such rows are
	                // skipped entirely, neither stored nor counted in totals.
	                cantidRecibidaBagre = Double.parseDouble(fila.get(15).toString());
	            }catch (Exception e) {
	            }
	            if(fila != null && fila.size() > 0 && cantidRecibidaBagre > 0){
	                //insertar el detalle del IR
	                ifrd.setNumir(numIR);
	                ifrd.setNumordcompra(fila.get(0).toString());
	                ifrd.setItmorcmpr(fila.get(1).toString());
	                ifrd.setCodartic(fila.get(27).toString());
	                ifrd.setDscartic(fila.get(3).toString());
	                ifrd.setUnmedida(fila.get(5).toString());
	                ifrd.setCstunitar(fila.get(11).toString());
	                ifrd.setTiponeg(fila.get(7).toString());
	                ifrd.setCansolici(fila.get(6).toString());
	                ifrd.setCanrecmd("0");
	                ifrd.setCandespda("0");
	                ifrd.setCanrecbag(fila.get(15).toString());
	                // Quality control is stored as "S" only when the column holds exactly "true";
	                // empty or any other text gives "N".
	                ifrd.setCtrlcal(fila.get(16).toString().trim().length()>0?(fila.get(16).toString().trim().equals("true"))?"S":"N":"N");
	                ifrd.setCentcsts(fila.get(20).toString());
	                ifrd.setTipplncta(fila.get(22).toString());
	                ifrd.setCtacont(fila.get(26).toString());
	                ifrd.setIva(fila.get(23).toString());
	                ifrd.setFecvenc(fila.get(18).toString());
	                ifrd.setTiponeg(fila.get(7).toString());
	                ifrd.setCodplano(fila.get(24).toString());
	                ifrd.setEspcTec(fila.get(25).toString());
	                //organizar los articulos por item con y sin control de calidad
	                if(fila.get(16).toString().trim().equals("true")){
	                    itemConControl.add(ifrd);
	                }
	                else{
	                    itemSinControl.add(ifrd);
	                }
	                //Aqui solo se insertan los items sin control de calidad
	                try {
	                    // Rows with quality control are not inserted here; their detail is linked
	                    // later, after the control record exists. Text other than "true" or
	                    // "false" puts a row in itemSinControl without inserting it.
	                    if(fila.get(16).toString().trim().equals("false"))
	                        insertarDetInfRec(ifrd);
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    throw e;
	                }
	                
	                //calcular los valores totales y los impuestos
	                double valtotal = 0;
	                double iva = 0;
	                try {
	                    double costunitar = Double.parseDouble(fila.get(11).toString());
	                    double cantid = Double.parseDouble(fila.get(15).toString());
	                    // Line value is converted to local currency; for example, 10 units at 2.5
	                    // with an exchange rate of 4000 give 100000.
	                    valtotal = costunitar * cantid * valCambio;
	                } catch (Exception e) {
	                }
	                try {
	                    // VAT is a percentage of the converted line value; for example, 19 percent
	                    // of 100000 adds 19000. An unparsable rate leaves VAT at 0 for the line.
	                    iva = (Double.parseDouble(fila.get(23).toString()) * valtotal)/(Double.parseDouble("100"));
	                } catch (Exception e) {
	                }
	                valorTotalCompra += valtotal;
	                ivaTotal += iva;
	                // Self-retaining providers skip both retentions, so retencion and retenIva
	                // stay 0 for every line.
	                if(!(esretene)){
	                    
	                    String tipoReten = "";
	                    try {
	                        // The retention type is read from a property keyed by the lowercased
	                        // article type of each row. If it fails, valTipoRegimen still runs
	                        // with an empty type.
	                        tipoReten = ds.getParameter(VentanaPrincipal.prop.getPropiedad("app.tipoarticulo."+fila.get(4).toString().toLowerCase()));
	                        
	                    } catch (Exception ex) {
	                        mensajes.append("No se logr\u00f3 obtener el tipo de retencion ");
                            logs.error("No se logr\u00f3 obtener el tipo de retencion  ", ex);
	                    }
	                    double[] valores = {0,0,0};
	                    try {
	                        valores = valTipoRegimen(tipoReten);
	                    } catch (SQLException e1) {
	                        mensajes.append("No se logr\u00f3 obtener el tipo de r\u00e9gimen ");
                            logs.error("No se logr\u00f3 obtener el tipo de r\u00e9gimen ", e1);
	                    }
	                    // Income retention applies only when the line total exceeds the base in
	                    // valores[0], at the rate in valores[1]; for example, a total of 1000000
	                    // at 2.5 percent adds 25000.
	                    if(valores[0]<valtotal){
	                        retencion = retencion + ((valtotal * valores[1]) / (Double.parseDouble("100")));
	                        
	                    }
	                    else if(valores[2] > 0){
	                        double porcReten = 0.0;
	                        try {
	                            // A missing or non-numeric provider rate leaves the VAT retention
	                            // rate at 0, so such lines add no VAT retention.
	                            porcReten = Double.parseDouble(retene[2]);
	                        } catch (Exception	 e) {}
	                        retenIva = retenIva + ((valtotal * porcReten) / (Double.parseDouble("100")));
	                    }
	                }
	            }
	            
	        }
	        
	        /** Salvar los items con control de calidad*/
	        if(itemConControl.size() > 0){
	            Iterator itera = itemConControl.iterator();
	            while (itera.hasNext()) {
	                IfredeTO element = (IfredeTO) itera.next();
	                CtrcalTO ctrcl = new CtrcalTO();
	                ctrcl.setNumeroir(numIR);
	                ctrcl.setNumeroordencompra(element.getNumordcompra().toString());
	                ctrcl.setItemordencompra(element.getItmorcmpr().toString());
	                ctrcl.setProveedor(reciboMedTO.getProveedor().toString());
	                // An empty article code is sent as "-1" to the quality-control record, but as
	                // "0" when the detail is linked below.
	                ctrcl.setCodigoarticulo(element.getCodartic().toString().trim().length()>0?element.getCodartic().toString():"-1");
	                ctrcl.setDescripcionarticulo(element.getDscartic().toString());
	                ctrcl.setUnidademedida(element.getUnmedida().toString());
	                ctrcl.setCodigodeplano(element.getCodplano().toString());
	                ctrcl.setCodigoespecificaciontecnica(element.getEspcTec().toString());
	                ctrcl.setNumeropiezas(element.getCanrecbag().toString());
	                ctrcl.setEstado("ACT");
	                try {
	                    String numCtrcal = insertarControlCalidad(ctrcl);
	                    // The control record must be inserted first, because its number is written
	                    // back into the receipt detail.
	                    acutalizaDetallInfContrl(numIR,numCtrcal,element.getItmorcmpr().toString(),(element.getCodartic().toString().trim().length()>0?element.getCodartic():"0"));
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    mensajes.append("No se logr\u00f3 almacenar el registro para el control de calidad");
                        logs.error("No se logr\u00f3 almacenar el registro para el control de calidad", e);
	                    e.printStackTrace();
	                    throw e;
	                }            
	            }
	        }
	        
	        /** Calcular el valor a pagar*/
	        if(itemSinControl.size() > 0){
	            // Payment totals are written only when some item skipped quality control; receipts
	            // with only controlled items keep the header values from insertion.
	            valAPagar = (valorTotalCompra + ivaTotal) - retencion - retenIva;
	            infReEnc.setTotalcompra(valorTotalCompra+"");
	            infReEnc.setValoriva(ivaTotal+"");
	            infReEnc.setRetencion(retencion+"");
	            infReEnc.setReteiva(retenIva+"");
	            infReEnc.setVlrapagar(valAPagar+"");
	            
	            try {
	                actualizaEncabIR(infReEnc,numIR);
	            } catch (SQLException e1) {
	                mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
                    logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	            }
	            
	        }
	        
	        
	        /** Hacer efectivo el impacto en el inventario*/
	        try {
	            // Only items without quality control reach the kardex; controlled items affect
	            // inventory through a separate path.
	            insertaKardex2(numIR, infReEnc, itemSinControl, valCambio);
	            actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
	        } catch (SQLException ex) {
	            mensajes.append("Error al tratar de ingresar datos al kardex ");
                logs.error("Error al tratar de ingresar los datos al kardex ", ex);
	            ds.dbAS.rollbackTransaction();
	            throw ex;
	        }
           
	        ds.dbAS.endTransaction();
        }
        else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	// The rollback and exception mean no message text returns to the caller in this case.
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo","PRCSACT",5050);
        }
        return mensajes.toString();
    }

    /**
     * Guarda el informe de recibo de una remision de OT con sus detalles,
     * controles de calidad, valores e impacto en el kardex.
     */
    public String guardarReciboOT(RemEncOTTO remisionOTTO, String observaciones, Vector datosRecibo) throws SQLException {
        StringBuffer mensajes = new StringBuffer("");
        ds.dbAS.beginTransaction();
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	String numIR = "";
	        IfreenTO infReEnc = new IfreenTO();
	        infReEnc.setObservaciones(observaciones);
	        // OT remissions have no purchase order, provider or currency, so fixed placeholders
	        // fill those header fields.
	        infReEnc.setVlrcopmoncmpr("");
	        infReEnc.setTipoarticulo("OT");
	        if(remisionOTTO.getNumeroremision() != null && remisionOTTO.getNumeroremision().trim().length()>0 ){
	            infReEnc.setNumremisot(remisionOTTO.getNumeroremision().trim());
	        }
	        infReEnc.setTipocompra("N");
	        infReEnc.setProveedor("0");
	        infReEnc.setNumordcmpr("0");
	        infReEnc.setTipomoneda("");
	        
	        try {            
	            numIR = this.insertarEncabIR(infReEnc);
	        } catch (SQLException sqe) {
	            mensajes.append("Error: No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
                logs.error("No se logr\u00f3 crear el encabezado del informe de recibo debido a un problema con la base de" +
                		"datos", sqe);
	            ds.dbAS.rollbackTransaction();
	            throw sqe;
	        }
	        
	        /** Coleccion de items con control de calidad*/
	        ArrayList itemConControl = new ArrayList();
	        /** Coleccion de items sin control de calidad*/
	        ArrayList itemSinControl = new ArrayList();
	        
	        double valorTotalCompra = 0.0;
	        double ivaTotal = 0.0;        
	        double valCambio = 1;
	        double retenIva = 0;
	        double retencion = 0;
	        double valAPagar = 0;
	        
	        // OT receipts are always in local currency, so no conversion is applied.
	        valCambio = 1;
	        
	        /**
	         * Recorre el array que contiene los detalles del recibo
	         */
	        for(int i = 0; i < datosRecibo.size(); i++){
	            IfredeTO ifrd = new IfredeTO();
	            Vector fila = (Vector) datosRecibo.get(i);
	            double cantidRecibidaBagre = 0;
	            try{
	                // OT rows use a different column layout, with the received quantity in column
	                // 11 and the quality flag in column 12.
	                cantidRecibidaBagre = Double.parseDouble(fila.get(11).toString());
	            }catch (Exception e) {
	            }
	            if(fila != null && fila.size() > 0 && cantidRecibidaBagre > 0){
	                //insertar el detalle del IR
	                ifrd.setNumir(numIR);
	                ifrd.setItmremisot(fila.get(1).toString());
	                ifrd.setCodartic(fila.get(14).toString());
	                ifrd.setDscartic(fila.get(5).toString());
	                ifrd.setUnmedida(fila.get(13).toString());
	                ifrd.setCstunitar(fila.get(8).toString());
	                ifrd.setTiponeg("L");
	                ifrd.setCansolici(fila.get(7).toString());
	                ifrd.setCanrecmd("0");
	                ifrd.setCandespda("0");
	                ifrd.setCanrecbag(fila.get(11).toString());
	                ifrd.setCtrlcal(fila.get(12).toString().trim().length()>0?(fila.get(12).toString().trim().equals("true"))?"S":"N":"N");
	                ifrd.setCentcsts(remisionOTTO.getIdcencos());
	                ifrd.setTipplncta(remisionOTTO.getTipocuenta());
	                ifrd.setCtacont(remisionOTTO.getIdctacon());
	                // OT details always store VAT as 0, but the totals still read a rate from
	                // column 23 of the row; when that column is absent, the exception leaves VAT
	                // at 0.
	                ifrd.setIva("0");
	                
	                //organizar los articulos por item con y sin control de calidad
	                if(fila.get(12).toString().trim().equals("true")){
	                    itemConControl.add(ifrd);
	                }
	                else{
	                    itemSinControl.add(ifrd);
	                }
	                //Aqui solo se insertan los items sin control de calidad
	                try {
	                    if(fila.get(12).toString().trim().equals("false"))
	                        insertarDetInfRec(ifrd);
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    throw e;
	                }
	                
	                //calcular los valores totales y los impuestos
	                double valtotal = 0;
	                double iva = 0;
	                try {
	                    double costunitar = Double.parseDouble(fila.get(8).toString());
	                    double cantid = Double.parseDouble(fila.get(11).toString());
	                    valtotal = costunitar * cantid * valCambio;
	                } catch (Exception e) {
	                }
	                try {
	                    iva = (Double.parseDouble(fila.get(23).toString()) * valtotal)/(Double.parseDouble("100"));
	                } catch (Exception e) {
	                }
	                valorTotalCompra += valtotal;
	                ivaTotal += iva;
	            }
	            
	        }
	        
	        /** Salvar los items con control de calidad*/
	        if(itemConControl.size() > 0){
	            Iterator itera = itemConControl.iterator();
	            while (itera.hasNext()) {
	                IfredeTO element = (IfredeTO) itera.next();
	                CtrcalTO ctrcl = new CtrcalTO();
	                ctrcl.setNumeroir(numIR);
	                ctrcl.setNumeroordencompra("0");
	                ctrcl.setItemordencompra("0");
	                ctrcl.setNumeroremisionot(remisionOTTO.getNumeroremision());
	                ctrcl.setItmremisot(element.getItmremisot().toString());
	                ctrcl.setProveedor("0");
	                ctrcl.setCodigoarticulo(element.getCodartic().toString().trim().length()>0?element.getCodartic().toString():"-1");
	                ctrcl.setDescripcionarticulo(element.getDscartic().toString());
	                ctrcl.setUnidademedida(element.getUnmedida().toString());
	                ctrcl.setNumeropiezas(element.getCanrecbag().toString());
	                ctrcl.setEstado("ACT");
	                try {
	                    String numCtrcal = this.insertarControlCalidad(ctrcl);
	                    acutalizaDetallInfContrlOT(numIR,numCtrcal,element.getItmremisot().toString(),(element.getCodartic().toString().trim().length()>0?element.getCodartic():"0"));
	                } catch (SQLException e) {
	                    ds.dbAS.rollbackTransaction();
	                    mensajes.append("No se logr\u00f3 almacenar el registro para el control de calidad");
                        logs.error("No se logr\u00f3 almacenar el registro para el control de calidad", e);
	                    e.printStackTrace();
	                    throw e;
	                }            
	            }
	        }
	        
	        /** Calcular el valor a pagar*/
	        if(itemSinControl.size() > 0){
	            // No retention is computed for OT receipts, so the amount to pay is the purchase
	            // total plus VAT.
	            valAPagar = (valorTotalCompra + ivaTotal) - retencion - retenIva;
	            infReEnc.setTotalcompra(valorTotalCompra+"");
	            infReEnc.setValoriva(ivaTotal+"");
	            infReEnc.setRetencion(retencion+"");
	            infReEnc.setReteiva(retenIva+"");
	            infReEnc.setVlrapagar(valAPagar+"");
	            
	            try {
	                this.actualizaEncabIR(infReEnc,numIR);
	            } catch (SQLException e1) {
	                mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
                    logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	            }
	            
	        }
	        
	        
	        /** Hacer efectivo el impacto en el inventario*/
	        try {
	            insertaKardex2(numIR, infReEnc, itemSinControl, valCambio);
	            // The remission details and states change only after the kardex insert succeeds;
	            // any failure in these three steps rolls back everything.
	            this.cambiarDetallesRemsione(numIR, itemSinControl, remisionOTTO.getNumeroremision());
	            actualizaEstadosRemsisionOT(infReEnc.getNumremisot(), itemSinControl);
	            
	        } catch (SQLException ex) {
	            mensajes.append("Error al tratar de ingresar datos al kardex ");
                logs.error("Error al tratar de ingresar los datos al kardex ", ex);
	            ds.dbAS.rollbackTransaction();
	            throw ex;
	        }
	        
            ds.dbAS.endTransaction();
        }
        else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo","PRCSACT",5050);
        }
	    return mensajes.toString();
    }

    /**
     * Arma la sentencia de actualizacion de los detalles de la remision;
     * la sentencia no se ejecuta.
     */
    private void cambiarDetallesRemsione(String numIR,
            ArrayList itemSinControl, String numRemisionOT) {
        IfredeTO detRecibo = new IfredeTO();
        String query = "update MSOTGENERA.GEPFDETREM " +
        		"	set IDINFORMERECEPCION = "+numIR+", " +
        		"	   FECEDITA = current_timestamp, " +
        		"	USREDITA = '"+VentanaLogueo.usuario+"' " +
        		"where " +
        		"	IDNUMEROREMISION = "+numRemisionOT;
        // The loop only reads each item; the query string built above is never executed.
        for(Iterator iter = itemSinControl.iterator();iter.hasNext();){
        	detRecibo = (IfredeTO)iter.next();
         
        }
         
        
    }	
    
    
    
    
}
