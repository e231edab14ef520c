package co.com.belnobex.mineros.inventarios.recibos.bagre;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DsmdenTO;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import org.apache.log4j.Logger;

/**
 * Records a receipt against a dispatch. Rows are grouped by purchase order: each new order number
 * opens a new receipt header, and the previous group is closed out before the next one starts.
 */
public class DlloconsReciboBagre {

	
	public DesarrolloConsultas ds = null;
	Logger logs;
    public StringBuffer mensajes;
	
    /**
	 * Guarda la informacion para un recibo de bagre desde un despacho específico. 
	 * @param despEnc Encabezado del despacho del cual se registrara el recibo
	 * @param valPesos valor del cambio de moneda
	 * @param observaciones observaciones del informe de recepcion
	 * @param datosRecibo {@link Vector} que contiene las filas del recibo
	 * @param esMonedaLocal Indica si la moneda es local o extranjera
	 * @param valoresPesos valores para aplicar el cambio en la moneda. llave el numero de la orden de compra y un arreglo con datos requeridos para el cambio
	 * <p>1: Si es local o extranjera
	 * <p>2: valor del cambio
	 * @return los mensajes acumulados durante el proceso
	 * @throws SQLException 
	 */
    public String guardarRecibo(DsmdenTO despEnc, String valPesos, String observaciones,
            		Vector datosRecibo, boolean esMonedaLocal, HashMap valoresPesos) throws SQLException {
        // The transaction opens before the active-process check, so the refusal branch must roll
        // it back before throwing; every failure path below also rolls back before rethrowing.
        ds.dbAS.beginTransaction();    
        if(!DlloConsInventHelper.hayProcesoActivo()){
        	String numIR = "";
        	IfreenTO infReEnc = new IfreenTO();
	    	IfredeTO ifrd;
	    	CtrcalTO ctrcl;
	    	ArrayList itemConControl = new ArrayList(); 
	    	ArrayList itemSinControl = new ArrayList();
	    	ArrayList itemsGenerados = new ArrayList();
	    	Iterator itera;
	    	Vector element;
	    	String numCtrcal;
	    	
	    	double valorTotalCompra = 0;
	    	double ivaTotal = 0;
	    	double valCambio = 1;	    	
	    	double retenIva = 0;
	    	double retencion = 0;
	    	double valAPagar = 0;
	    	
	    	String[] retene;
	    	retene = new String[]{"0","0","0"};
	    	
	    	String nvaOrdCompra = "0";
	    	boolean esretene = false;
	    	// "prim" marks that no group is open yet, so the first order number opens a header
	    	// without closing anything before it.
	    	String ordCompra = "prim";
	    	boolean sinUltimoPaso = false;
	    	
            // Rows are expected to arrive grouped by purchase order; a number that reappears after
            // a different one opens a second header for the same order.
            for(int i = 0; i < datosRecibo.size(); i++){
            	ifrd = new IfredeTO();
                Vector fila = (Vector)datosRecibo.get(i);
                double cantidRecibidaBagre = 0;
                try{
                	// A quantity that is unparseable or zero leaves the value at 0, and the row is
                	// skipped entirely, including the dispatch quantity update.
                	cantidRecibidaBagre = Double.parseDouble(fila.get(11).toString());
                }catch(Exception e){}
                
                if(fila != null && fila.size() > 0 &&
                		cantidRecibidaBagre > 0){
	            	// pregunta si hay cambio de orden de compra para acutalizar los datos
                	nvaOrdCompra = fila.get(12).toString().trim();
	            	// An empty order number or "0" sets sinUltimoPaso, and only the last such row
	            	// decides whether the closing step after the loop runs.
	            	if(nvaOrdCompra.trim().trim().length() > 0 && !nvaOrdCompra.trim().trim().equals("0")){
		            	sinUltimoPaso = false;
		            	if(!nvaOrdCompra.trim().equalsIgnoreCase(ordCompra)) {	            		
		            		// Closing the previous group: if it has quality-control rows, the
		            		// header totals are not written here and only control records are
		            		// created; totals are written only when no row needed control.
		            		if(!ordCompra.trim().equalsIgnoreCase("prim")) {
		            			if(itemConControl.size() > 0) {
			    	    			itera = itemConControl.iterator();
			    	    			while(itera.hasNext()) {
			    	    				element = (Vector)itera.next();
			    	    				ctrcl = new CtrcalTO();
			    	    				
			    	    				ctrcl.setNumeroir(numIR);
			    	    				ctrcl.setNumeroordencompra(element.get(12).toString());
			    	    				ctrcl.setItemordencompra(element.get(13).toString());
			    	    				ctrcl.setProveedor(element.get(22).toString());
			    	    				ctrcl.setCodigoarticulo(element.get(1).toString().trim().length() > 0? element.get(1).toString().trim(): "-1");
			    	    				ctrcl.setDescripcionarticulo(element.get(5).toString());
			    	    				ctrcl.setUnidademedida(element.get(6).toString());
			    	    				ctrcl.setCodigodeplano(element.get(40).toString());
			    	    				ctrcl.setCodigoespecificaciontecnica(element.get(41).toString());
			    	    				ctrcl.setNumeropiezas(element.get(11).toString());
			    	    				ctrcl.setEstado("ACT");
			    	    				
			    	    				try {
											numCtrcal = insertarControlCalidad(ctrcl);
											acutalizaDetallInfContrl(numIR, numCtrcal, element.get(13).toString(), element.get(1).toString().trim().length() > 0? element.get(1).toString(): "0");
										} catch (SQLException e) {
											ds.dbAS.rollbackTransaction();
											mensajes.append("No se logró almacenar el registro para el control de calidad");
											logs.error("No se logró almacenar el registro para el control de calidad", e);	
											e.printStackTrace();
											throw e;
										}
			    	    			}	    	    			
			    	    		}else {
			    	    			// Example: total 1000, VAT 190, withholding 25 and VAT
			    	    			// withholding 15 give 1000 + 190 - 25 - 15 = 1150 to pay.
			    	    			valAPagar = valorTotalCompra + ivaTotal - retencion - retenIva;
				    				
				    				infReEnc.setTotalcompra(valorTotalCompra+"");
				    				infReEnc.setValoriva(ivaTotal+"");
				    				infReEnc.setRetencion(retencion+"");
				    				infReEnc.setReteiva(retenIva+
				    						"");
				    				infReEnc.setVlrapagar(valAPagar+"");
			    	    			try {
										actualizaEncabIR(infReEnc, numIR);
			    	    			}catch(SQLException e1) {
			    	    				mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
										logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
										ds.dbAS.rollbackTransaction();
										throw e1;
			    	    			}
			    	    		}	
			    	    		
			    	    		try {
									insertaKardex(numIR, infReEnc, itemSinControl, valCambio);
									// se actualizan los estados de las ordenes de compra
									actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
								}catch(SQLException ex) {
									mensajes.append("Error al tratar de ingresar datos al kardex ");
									logs.error("Error al tratar de ingresar los datos al kardex ",ex);
									ds.dbAS.rollbackTransaction();
									throw ex;
								}
		            		}	
		            		// se toman los valores y se inicializan para la caracterizacion de los campos
							ordCompra = nvaOrdCompra;
							// The totals accumulators are never reset here, so the next header's
							// totals keep adding the previous groups' values.
							infReEnc = new IfreenTO();
				    		infReEnc.setNumordcmpr(nvaOrdCompra);
				    		infReEnc.setEmptransp(despEnc.getEmprtrans());
				    		infReEnc.setNumdespacho(despEnc.getNumdespacho());
				    		infReEnc.setObservaciones(observaciones);
				    		infReEnc.setPlaca(despEnc.getPlaca());
				    		infReEnc.setTipoenvio(despEnc.getTipoenvio());
				    		infReEnc.setVlrcopmoncmpr(valPesos);
				    		infReEnc.setTipomoneda(getTipoMoneda(infReEnc.getNumordcmpr()+""));
	            			
	            			if(fila.get(3) != null && fila.get(3).toString().trim().length() > 0){
	            				infReEnc.setTipoarticulo(fila.get(3).toString().trim());
	    	    			}
	            			if(fila.get(12) != null && fila.get(12).toString().trim().length() > 0){
								infReEnc.setNumordcmpr(fila.get(12).toString().trim());
							}
	            			if(fila.get(15) != null && fila.get(15).toString().trim().length() > 0){
								infReEnc.setTipocompra(fila.get(15).toString().trim());
							}
							if(fila.get(16) != null && fila.get(16).toString().trim().length() > 0){
								infReEnc.setNumfactura(fila.get(16).toString().trim());
							}
							if(fila.get(17) != null && fila.get(17).toString().trim().length() > 0){
								infReEnc.setNumremision(fila.get(17).toString().trim());
							}
							if(fila.get(22) != null && fila.get(22).toString().trim().length() > 0){
								infReEnc.setProveedor(fila.get(22).toString().trim());
							}
			    			
			    			// Both lists are reset only after the previous group has been flushed
			    			// above, and before the new header is inserted.
			    			itemConControl = new ArrayList();
			    			itemSinControl = new ArrayList();
			    			
			    			try {
			    				numIR = insertarEncabIR(infReEnc);			    				
			    				infReEnc.setNumeroir(numIR);
			    			}catch(SQLException sqe){
			    				mensajes.append("Error: No se logró crear el encabezado del informe de recibo debido a un problema con la base de datos: ");
								logs.error("No se logró crear el encabezado del informe de recibo debido a un problema con la base de"
										+ "datos", sqe);
								ds.dbAS.rollbackTransaction();
								throw sqe;
			    			}
			    			
			    			
			    			// The per-order exchange data overrides valPesos and esMonedaLocal,
			    			// and those overrides carry over to later orders that have no entry in
			    			// valoresPesos.
			    			String[] datos = (String[])valoresPesos.get(nvaOrdCompra);
			    			try {
								if(datos != null){
									// asigna los valores para moneda
									valPesos = datos[2];
									// Any value other than "NO" in position 1 counts as local
									// currency.
									esMonedaLocal = !datos[1].trim().equalsIgnoreCase("NO");
								}
							}catch(Exception ex) {
								logs.error("Ocurrio error al obtener datos para cambio de moneda ", ex);
							}
							
							try {
								valCambio = Double.parseDouble(valPesos);
								// A rate of zero or below, or one that fails to parse, falls back
								// to 1, or keeps the previous order's rate if parsing fails.
								valCambio = valCambio <= 0.0? 1.0 : valCambio;
							}catch(Exception e) {}
							
							// Local currency always forces a rate of 1, whatever rate was given.
							if(esMonedaLocal) {
								valCambio = 1;
							}
							
							try{
								retene = esProveedAutoretenedor(infReEnc.getProveedor());
							}catch(SQLException e2) {
								mensajes.append("No se logró obtener la información del provgvedor ");
			    				logs.error("No se logró obtener la información del provgvedor ", e2);
							}
							
			    			// A "1" in the first position marks the supplier as self-withholding,
			    			// and the withholding calculation below is then skipped for its rows.
			    			esretene = retene != null? (retene.length > 0? retene[0].trim().equals("1"): false): false;
		            	} // fin de pregunta si los numeros de orden de compra son iguales
		            	ifrd.setNumir(numIR);
		    			ifrd.setItmorcmpr(fila.get(13).toString());
		    			ifrd.setCodartic(fila.get(1).toString());
		    			ifrd.setDscartic(fila.get(5).toString());
		    			ifrd.setUnmedida(fila.get(6).toString());
		    			ifrd.setCstunitar(fila.get(7).toString());
		    			ifrd.setTiponeg(fila.get(21).toString());
		    			ifrd.setCansolici(fila.get(8).toString());
		    			ifrd.setCanrecmd(fila.get(25).toString());
		    			ifrd.setCandespda(fila.get(9).toString());
		    			ifrd.setCanrecbag(fila.get(11).toString());
		    			ifrd.setCtrlcal(fila.get(10).toString().trim().length() > 0? (fila.get(10).toString().trim().equals("true")? "S" : "N") : "N");
		    			ifrd.setCentcsts(fila.get(18).toString());
		    			ifrd.setTipplncta(fila.get(20).toString());
		    			ifrd.setCtacont(fila.get(42).toString());
		    			ifrd.setFecentrega(fila.get(38).toString());
		    			ifrd.setIva(fila.get(39).toString());
		    			ifrd.setFecvenc(fila.get(30).toString());
		    			ifrd.setTiponeg(fila.get(21).toString());
		    			
		    			// Only the exact text "true" counts as a controlled row. A row holding
		    			// neither "true" nor "false" goes into the uncontrolled list but is not
		    			// inserted as a detail row.
		    			if(fila.get(10).toString().trim().equals("true")) {
		    				itemConControl.add(fila);
		    			}else{
		    				itemSinControl.add(fila);	    				
		    				itemsGenerados.add(ifrd);
		    			}
		    			
		    			try {
			    			if(fila.get(10).toString().trim().equals("false")) {
			    				insertarDetInfRec(ifrd);
			    			}
						}catch (SQLException e) {
							ds.dbAS.rollbackTransaction();
							throw e;
						}
		    			
		    			double valtotal = 0;
		    			double iva = 0;
		    			// totaliza valores
		    			try {
			    			double costunitar = Double.parseDouble(fila.get(7).toString());
			    			double cantid = Double.parseDouble(fila.get(11).toString());
			    			// Example: unit cost 10, quantity 5 and rate 3000 give 150000. A parse
			    			// failure leaves the row value at 0.
			    			valtotal = costunitar * cantid * valCambio;
		    			}catch(Exception e) {}
		    			
		    			try {
			    			// VAT is a percentage of the converted value: 19 on 150000 gives
			    			// 28500.
			    			iva = Double.parseDouble(fila.get(39).toString()) * valtotal / Double.parseDouble("100");
		    			}catch(Exception e) {}
		    			
		    				    			
		    			valorTotalCompra = valorTotalCompra + valtotal;
		    			ivaTotal = ivaTotal + iva;
		    			
		    			if(!esretene) {
		    				// obtiene el parámetro para retenciones
		    				String tipoReten = "";
		    				try {
		    					// If the lookup fails, tipoReten stays empty and valTipoRegimen is
		    					// still called with it.
		    					tipoReten = ds.getParameter(VentanaPrincipal.prop.getPropiedad("app.tipoarticulo."+fila.get(3).toString().toLowerCase()));
		    				}catch(Exception ex) {
		    					mensajes.append("No se logró obtener el tipo de retencion ");
			    				logs.error("No se logró obtener el tipo de retencion  ", ex);
		    				}
		    				
		    				// If the regime lookup fails, all three values stay zero, so any
		    				// positive row value takes the withholding branch at 0 percent.
		    				double[] valores = new double[] {0,0,0};
		    				try {
			    				valores = valTipoRegimen(tipoReten);
		    				}catch(SQLException e1) {
			    				mensajes.append("No se logró obtener el tipo de régimen ");
			    				logs.error("No se logró obtener el tipo de régimen ", e1);
			    			}
			    			
		    				// Above the threshold in valores[0], withholding is valores[1] percent
		    				// of the row value. Otherwise, when valores[2] is positive, VAT
		    				// withholding uses the supplier's percentage from retene[2] on that
		    				// same value.
		    				if(valores[0] < valtotal) {
		    					retencion = retencion + (valtotal * valores[1]) / Double.parseDouble("100");
		    				}else {
		    					if(valores[2] > 0) {
		    						double porcReten = 0;
		    						try {
		    							porcReten = Double.parseDouble(retene[2]);
		    						}catch(Exception e) {}
		    						
		    						retenIva = retenIva + (valtotal * porcReten) / Double.parseDouble("100");
		    					}
		    				}
			    				
		    			} // fin if descuenta o genera valores de retencion	    			
	            	}else {
	            		sinUltimoPaso = true;
	            	}
	           
	                actualizaCantidadDespacho(fila.get(2).toString(), fila.get(11).toString());
                }
            }   
            
            // Closes the last group. Unlike the in-loop close, this writes the header totals
            // whenever there are uncontrolled rows, even if controlled rows also exist.
            if(!sinUltimoPaso) {
	            if(itemConControl.size() > 0) {
	    			itera = itemConControl.iterator();
	    			while(itera.hasNext()) {
	    				element = (Vector)itera.next();
	    				ctrcl = new CtrcalTO();
	    				
	    				ctrcl.setNumeroir(numIR);
	    				ctrcl.setNumeroordencompra(element.get(12).toString());
	    				ctrcl.setItemordencompra(element.get(13).toString());
	    				ctrcl.setProveedor(element.get(22).toString());
	    				ctrcl.setCodigoarticulo(element.get(1).toString().trim().length() > 0 ?element.get(1).toString() : "-1");
	    				ctrcl.setDescripcionarticulo(element.get(5).toString());
	    				ctrcl.setUnidademedida(element.get(6).toString());
	    				ctrcl.setCodigodeplano(element.get(40).toString());
	    				ctrcl.setCodigoespecificaciontecnica(element.get(41).toString());
	    				ctrcl.setNumeropiezas(element.get(11).toString());
	    				ctrcl.setEstado("ACT");
	    				
	    				try {
							numCtrcal = insertarControlCalidad(ctrcl);
							acutalizaDetallInfContrl(numIR, numCtrcal, element.get(13).toString(), element.get(1).toString().trim().length() > 0 ?element.get(1).toString() : "0");
						} catch (SQLException e) {
							ds.dbAS.rollbackTransaction();
							mensajes.append("No se logró almacenar el registro para el control de calidad");
							logs.error("No se logró almacenar el registro para el control de calidad", e);	
							e.printStackTrace();
							throw e;
						}
	    			}	    	    			
	    		}	
	    		
	    		if(itemSinControl.size() > 0){
		    		valAPagar = valorTotalCompra + ivaTotal - retencion - retenIva;
		    			    				
		    		infReEnc.setTotalcompra(valorTotalCompra+"");
		    		infReEnc.setValoriva(ivaTotal+"");
		    		infReEnc.setRetencion(retencion+"");
		    		infReEnc.setReteiva(retenIva+"");
		    		infReEnc.setVlrapagar(valAPagar+"");
		    		try {
						actualizaEncabIR(infReEnc, numIR);
	    	    	}catch(SQLException e1) {
	    	    		mensajes.append("Error al tratar de ingresar los valores del encabezado del informe de recepcion ");
						logs.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
	    	    	}
	    		}	    	    					
	    		try {
					insertaKardex(numIR, infReEnc, itemSinControl, valCambio);
					// se actualizan los estados de las ordenes de compra
					actualizaEstadosOrdComp(infReEnc.getNumordcmpr());
				}catch(SQLException ex) {
					mensajes.append("Error al tratar de ingresar datos al kardex ");
					logs.error("Error al tratar de ingresar los datos al kardex ",ex);
					ds.dbAS.rollbackTransaction();
					throw ex;
				}
            } // fin if
    		// The dispatch is marked "TER" even when the closing step was skipped because the last
    		// row had no order number.
    		actualizaEstadoEncDesp(despEnc.getNumdespacho(), "TER");
            ds.dbAS.endTransaction();
            
        }else{
        	ds.dbAS.rollbackTransaction();
        	mensajes.append("No se puede procesar el recibo, ya existe un proceso activo");
        	logs.error("No se puede procesar el recibo, ya existe un proceso activo");
        	// The refusal is signalled with SQLState "PRCSACT" and code 5050, which callers can
        	// check for.
        	throw new SQLException("No se puede procesar el recibo, ya existe un proceso activo",
        							"PRCSACT", 5050);
        }
        // Returns the accumulated messages, which may include warnings from lookups that failed
        // without stopping the process.
        return mensajes.toString();
    }
    	
}
