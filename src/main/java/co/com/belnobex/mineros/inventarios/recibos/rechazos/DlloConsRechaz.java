/*
 * Keeps the rejection records of quality-controlled receipts in the INPFRECHAZ table: it builds
 * SQL text for inserts, field-by-field updates, a logical delete and filtered listing queries, and
 * sends them through the shared DesarrolloConsultas connection. A rejection is created either from
 * a rejection transfer object or from a quality-control result, whose result code picks the stored
 * state. Editing a rejection runs inside one transaction: it closes the quality-control record,
 * and then either removes the receipt-report item or issues a new receipt report with recalculated
 * totals, kardex entries and purchase-order states. A single shared instance is handed out by
 * getInstance or getInstanceTest, and every method uses the connection and user it captured when
 * it was built.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.gui.PlanoTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.bagre.CtrcalTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;
import co.com.belnobex.mineros.inventarios.recibos.bagre.IfredeTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.IfreenTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsRechaz  {
	
	/**
	 * Base listing query, built once in the second static block; it ends in WHERE 1 = 1 so each
	 * state filter can be appended as an AND clause.
	 */
	private static  StringBuffer SQL_CONSULTA;
	/**
	 * ORDER BY clause kept apart from the base query so that callers can add their own AND filters
	 * between the two.
	 */
	private static  StringBuffer SQL_CONSULTA_ORDER;
	static Logger log = Logger.getLogger(DlloConsRechaz.class);
	/**
	 * Shared query helper, set by the private constructors; every insert, update and select in
	 * this class goes through its dbAS connection.
	 */
	public DesarrolloConsultas ds = null;
	
	/**
	 * Read once when the instance is constructed, and because the instance is shared, every later
	 * insert and update is stamped with this same user.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	/**
	 * Column labels for the listing grid, filled from colsMapName1's values in insertion order.
	 */
	public static List colsName1;
    /**
     * Each key maps to itself; the LinkedHashMap only fixes the order of the labels, and those
     * labels match the column aliases of SQL_CONSULTA.
     */
    public static LinkedHashMap colsMapName1; 
    
    /**
     * The single shared instance; each constructor stores itself here, so whichever of getInstance
     * or getInstanceTest runs first decides which connection every caller gets.
     */
    private static DlloConsRechaz dlloConsRechaz;

	
	static {
		colsName1 = new ArrayList();
	 	colsMapName1 = new LinkedHashMap();
	   	colsMapName1.put("NÚMERO RECHAZO","NÚMERO RECHAZO");
	   	colsMapName1.put("NÚMERO CONTROL CALIDAD","NÚMERO CONTROL CALIDAD");
	   	colsMapName1.put("NÚMERO IR","NÚMERO IR");
	   	colsMapName1.put("ITEM IR","ITEM IR");
	   	colsMapName1.put("CÓDIGO ARTÍCULO","CÓDIGO ARTÍCULO");
	   	colsMapName1.put("DESCRIPCIÓN ARTÍCULO","DESCRIPCIÓN ARTÍCULO");
	   	colsMapName1.put("UNIDAD DE MEDIDA","UNIDAD DE MEDIDA");
	   	colsMapName1.put("CANTIDAD","CANTIDAD");
	   	colsMapName1.put("ESTADO","ESTADO");
	   	colsMapName1.put("IDARTICULO","IDARTICULO");
	   	colsMapName1.put("NUMEROORDENCOMPRA","NUMEROORDENCOMPRA");
	   	colsMapName1.put("USRINGRESA","USRINGRESA");
	   	colsMapName1.put("CTR.NUMEROPIEZAS","CTR.NUMEROPIEZAS");
	   	
	   	// Rebuilt from the map so the list keeps the map's insertion order, from the rejection
	   	// number down to the piece count.
	   	colsName1 = new ArrayList(colsMapName1.values());
	}

	/**
	 * Builds an INSERT in which each optional field adds its column name and its value under the
	 * same test and in the same order, keeping the two lists aligned. Numeric fields go in
	 * unquoted and text fields go in quoted through literal. The user and timestamp are always
	 * written, and no rejection number is supplied. For example, with only numeroir 15 and estado
	 * CAN, the statement is INSERT INTO lib.INPFRECHAZ ( NUMEROIR, ESTADO, USRINGRESA, FECINGRESA
	 * ) VALUES ( 15, 'CAN', 'user', CURRENT_TIMESTAMP).
	 */
	public void insertar(RechazTO datosTO  )  throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
		sqlInserta.append(".INPFRECHAZ ( ");
		if( datosTO.getNrocontrolcalidad() != null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlInserta.append(" NROCONTROLCALIDAD, ");
		if( datosTO.getNumeroir() != null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlInserta.append(" NUMEROIR, ");
		if( datosTO.getItemir() != null && (datosTO.getItemir()).trim().length() > 0 )
			sqlInserta.append(" ITEMIR, ");
		if( datosTO.getCodigoarticulo() != null && (datosTO.getCodigoarticulo()).trim().length() > 0 )
			sqlInserta.append(" CODIGOARTICULO, ");
		if( datosTO.getDescripcionarticulo() != null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
		if( datosTO.getUnidademedida() != null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlInserta.append(" UNIDADEMEDIDA, ");
		if( datosTO.getObservaciones() != null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlInserta.append(" OBSERVACIONES, ");
		if( datosTO.getEstado() != null && (datosTO.getEstado()).trim().length() > 0 )
			sqlInserta.append(" ESTADO, ");
		// These two columns always close the list, so each optional column above can end with a
		// trailing comma.
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		if( datosTO.getNrocontrolcalidad() !=null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlInserta.append((datosTO.getNrocontrolcalidad()) + ", ");
		if( datosTO.getNumeroir() !=null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlInserta.append((datosTO.getNumeroir()) + ", ");
		if( datosTO.getItemir() !=null && (datosTO.getItemir()).trim().length() > 0 )
			sqlInserta.append((datosTO.getItemir()) + ", ");
		if( datosTO.getCodigoarticulo() !=null && (datosTO.getCodigoarticulo()).trim().length() > 0 )
			sqlInserta.append((datosTO.getCodigoarticulo()) + ", ");
		if( datosTO.getDescripcionarticulo() !=null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getDescripcionarticulo()) + "', ");
		if( datosTO.getUnidademedida() !=null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getUnidademedida()) + "', ");
		if( datosTO.getObservaciones() !=null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getObservaciones()) + "', ");
		if( datosTO.getEstado() !=null && (datosTO.getEstado()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getEstado()) + "', ");
		// The value order must mirror the column order above; adding a field means adding it in
		// the same place in both halves.
		sqlInserta.append(" '" + literal(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		try {
			ds.dbAS.insert(sqlInserta.toString());
		} catch (SQLException e) {
			// The full statement is logged before the exception is rethrown unchanged to the
			// caller.
			log.error("Error al intentar insertar un registro, query:  " + sqlInserta.toString(), e);
			throw e;
		}		
	}
	
	/***
	 * Obtiene el proveedor del numero IR
	 */
	public String getProveedor(String numIR, String numCtrl) throws SQLException{
		// Stays empty when no quality-control row matches both numbers; only the first matching
		// row is read.
		String proveedor = "";
		
		// The control and IR numbers are inserted directly into the text as numeric literals.
		String sqlProveedor = new StringBuffer("select proveedor from " + 
				DesarrolloConsultas.tablas.get("INPFCTRCAL")+
				".INPFCTRCAL where NROCONTROLCALIDAD = "+numCtrl+" and NUMEROIR = "+numIR+"").toString();
		
		ResultSet rs = ds.dbAS.select(sqlProveedor);
			if (rs != null) {
				if (rs.next()) {
					proveedor = rs.getString(1);
				}
			}		
			// The statement is taken from the result set before it is released, and a failure
			// while closing it is swallowed so the supplier already read is still returned.
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception e) {
			}
			
		return proveedor;
	}
	
	
	/**
	 * Creates a rejection from a quality-control record, which supplies every field except the IR
	 * item, passed in separately. The state comes from the result code: 2 gives CAN, 3 gives APR
	 * and 4 gives DIL. These are the three states filtered by getSQL_CONSULTA_Rechaz,
	 * getSQL_CONSULTA_conces and getSQL_CONSULTA_repara. Any other code leaves estado empty, so
	 * the ESTADO column is left out.
	 */
	public void insertar(CtrcalTO datosTO, String itemIR )  throws SQLException {
		String estado = "";
		
		if(datosTO.getResultado().equals("2")){
			estado = "CAN";
		}else if(datosTO.getResultado().equals("3")){
			estado = "APR";
		}else if(datosTO.getResultado().equals("4")){
			estado = "DIL";
		}

		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
		sqlInserta.append(".INPFRECHAZ ( ");
		if( datosTO.getNrocontrolcalidad() != null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlInserta.append(" NROCONTROLCALIDAD, ");
		if( datosTO.getNumeroir() != null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlInserta.append(" NUMEROIR, ");
		
		if( itemIR != null && (itemIR).trim().length() > 0 )
			sqlInserta.append(" ITEMIR, ");
		
		// Unlike the other columns, this one is always listed, so its value below must always be
		// written too.
		sqlInserta.append(" CODIGOARTICULO, ");
		if( datosTO.getDescripcionarticulo() != null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
		if( datosTO.getUnidademedida() != null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlInserta.append(" UNIDADEMEDIDA, ");
		if( datosTO.getObservaciones() != null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlInserta.append(" OBSERVACIONES, ");
		if( estado != null && (estado).trim().length() > 0 )
			sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		if( datosTO.getNrocontrolcalidad() !=null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlInserta.append(((datosTO.getNrocontrolcalidad())) + ", ");
		if( datosTO.getNumeroir() !=null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlInserta.append(((datosTO.getNumeroir())) + ", ");
		
		if( itemIR !=null && (itemIR).trim().length() > 0 )
			sqlInserta.append(((itemIR)) + ", ");
		
		// An empty article code is written as 0, which keeps the value count equal to the column
		// count.
		if( datosTO.getCodigoarticulo() !=null && (datosTO.getCodigoarticulo()).trim().length() > 0 )
			sqlInserta.append( (datosTO.getCodigoarticulo()) + ", ");
		else
			sqlInserta.append("0, ");

		if( datosTO.getDescripcionarticulo() !=null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getDescripcionarticulo()) + "', ");
		if( datosTO.getUnidademedida() !=null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getUnidademedida()) + "', ");
		if( datosTO.getObservaciones() !=null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlInserta.append(" '" + literal(datosTO.getObservaciones()) + "', ");
		if( estado !=null && (estado).trim().length() > 0 )
			sqlInserta.append(" '" + literal(estado) + "', ");
		sqlInserta.append(" '" + literal(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		try {
			ds.dbAS.insert(sqlInserta.toString());
		} catch (SQLException e) {
			log.error("Error al intentar insertar un registro, query:  " + sqlInserta.toString(), e);
			throw e;
		}		
	}
	
	/**
	 * Updates a rejection, and then, in the same transaction, closes its quality-control record
	 * and settles the receipt report. The SET list only contains fields that are non-empty.
	 * USREDITA and FECEDITA always come last so that no clause ends in a dangling comma. The
	 * statement text is built before the transaction starts, so it keeps the IR number the caller
	 * passed even after datosTO.setNumeroir changes it below.
	 */
	public void editar(RechazTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
		sqlEdita.append(".INPFRECHAZ ");
		sqlEdita.append(" SET ");
		
		if( datosTO.getNrocontrolcalidad() !=null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlEdita.append("	NROCONTROLCALIDAD = " + (datosTO.getNrocontrolcalidad()) + ", ");
		if( datosTO.getNumeroir() !=null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlEdita.append("	NUMEROIR = " + (datosTO.getNumeroir()) + ", ");
		if( datosTO.getItemir() !=null && (datosTO.getItemir()).trim().length() > 0 )
			sqlEdita.append("	ITEMIR = " + (datosTO.getItemir()) + ", ");
		if( datosTO.getCodigoarticulo() !=null && (datosTO.getCodigoarticulo()).trim().length() > 0 )
			sqlEdita.append("	CODIGOARTICULO = " + (datosTO.getCodigoarticulo()) + ", ");
		if( datosTO.getDescripcionarticulo() !=null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getDescripcionarticulo()) != null && (datosTO.getDescripcionarticulo()).trim().length()>=0) ? "	DESCRIPCIONARTICULO = '" +  literal(datosTO.getDescripcionarticulo()) + "', "  : "");
		if( datosTO.getUnidademedida() !=null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getUnidademedida()) != null && (datosTO.getUnidademedida()).trim().length()>=0) ? "	UNIDADEMEDIDA = '" +  literal(datosTO.getUnidademedida()) + "', "  : "");
		if( datosTO.getObservaciones() !=null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlEdita.append("	OBSERVACIONES = '" + literal(datosTO.getObservaciones()) + "', ");
		if( datosTO.getEstado() !=null && (datosTO.getEstado()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getEstado()) != null && (datosTO.getEstado()).trim().length()>=0) ? "	ESTADO = '" +  literal(datosTO.getEstado()) + "', "  : "");
		if( datosTO.getEstadoremision() !=null && (datosTO.getEstadoremision()).trim().length() > 0 )
			sqlEdita.append("	ESTADOREMISION = '" + literal(datosTO.getEstadoremision()) + "', ");
		
		sqlEdita.append("	USREDITA = '" + literal(currentUser) + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// The rejection number is required, since an empty value would leave the WHERE clause
		// incomplete.
		sqlEdita.append("	NUMERORECHAZO = " + datosTO.getNumerorechazo());
		try {
			ds.dbAS.beginTransaction();
			ds.dbAS.update(sqlEdita.toString());
			// Only the control number and a non-empty state are set, which makes editaCtrlCalidad
			// mark the control as terminated.
			CtrcalTO ctrlTO = new CtrcalTO();
			ctrlTO.setNrocontrolcalidad((datosTO.getNrocontrolcalidad()));
			ctrlTO.setEstado("TER");
			editaCtrlCalidad(ctrlTO);
			
			// A CAN rejection only removes the item from the original receipt report. Any other
			// state is received again under a newly created receipt report.
			if(datosTO.getEstado().equals("CAN")){
				DlloConsCtrcal.getInstance().eliminarItemIR((datosTO.getNumeroir()), (datosTO.getNrocontrolcalidad()));
			}else{
				
				IfreenTO infReEnc = new IfreenTO();
				String numIR = "";
				String numIROriginal = datosTO.getNumeroir();
				try {
					// The original receipt header is read so that it can be copied as the header
					// of the new report.
					infReEnc = DlloconsReciboBagre.getInstance() .getByPrimaryKey((datosTO.getNumeroir()));
				} catch (SQLException ex) {
					log.error("Error al de obtener un encabezado de IR  ", ex);
					ds.dbAS.rollbackTransaction();
					throw ex;
				}
				
				try {
					numIR = DlloconsReciboBagre.getInstance().insertarEncabIR(infReEnc);

					// From here on, datosTO.getNumeroir() returns the new report number, and the
					// totals, retentions, header update and kardex all use it.
					datosTO.setNumeroir(numIR);
					
				} catch (SQLException e1) {
					log.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
					ds.dbAS.rollbackTransaction();
					throw e1;
				}
				//Datos del detalle del IR
				IfredeTO infReDetc = new IfredeTO();
				try {
					// The detail row comes from sqlFormarIRD, with the rejected piece count used
					// as the received quantity.
					infReDetc = DlloconsReciboBagre.getInstance()
							.getDetInfRecBodBagre(sqlFormarIRD((datosTO.getNrocontrolcalidad()), numIR, (datosTO.getNumeropiezas())));
				} catch (SQLException ex) {
					log.error("Error al de obtener el item para formar de IRD  ", ex);
					ds.dbAS.rollbackTransaction();
					throw ex;
				}				
				
				String tipoReten;
				try {
					DlloconsReciboBagre.getInstance().insertarDetInfRec(infReDetc);
				} catch (SQLException e1) {
					log.error(
							"Error al tratar de ingresar los valores del detalle del informe de recepcion ",
							e1);
					ds.dbAS.rollbackTransaction();
					throw e1;
				}
				
				//Buscar el tipo de Retencion para asignar el porcentaje de retencion correspondiente y la base 
				try {
					// The article type of the new report is lowercased and appended to
					// app.tipoarticulo. to form a property key, and that property names the
					// parameter that holds the retention type. Any failure leaves the type empty,
					// and editing goes on.
					tipoReten = ds.getParameter(VentanaPrincipal.prop
									.getPropiedad("app.tipoarticulo."
											+ DlloConsCtrcal.getInstance()
													.getTipoArticulo(
															(datosTO
																	.getNumeroir()))
													.toLowerCase()));
				} catch (Exception ex) {
					tipoReten = "";
					log.error("No se logró obtener el tipo de retencion  ", ex);
				}
				
				//Para quitar iva o retencion obtengo los valores del tipo de retencion
				double[] valores = { 0.0, 0.0, 0.0 };
				try {
					// If the regime lookup fails, the three regime values stay at zero and the
					// retention calculation works from those zeros.
					valores = DlloconsReciboBagre.getInstance()
							.valTipoRegimen(tipoReten);
				} catch (SQLException e1) {
					log.error("No se logró obtener el tipo de régimen ",
							e1);
				}
				// Valores totales
				double[] valoresTot = DlloConsCtrcal.getInstance()
						.valTotales(
								(datosTO.getNumeroir()));
				// buscasmos si el proveedor es autoretenedor para quitar
				// consultar la retencion
				String[] retene = { "0", "0", "0" };
				try {
					retene = DlloconsReciboBagre.getInstance()
							.esProveedAutoretenedor(
									getProveedor(numIROriginal, (datosTO
													.getNrocontrolcalidad())));
				} catch (SQLException e2) {
					log.error(
							"No se logró obtener la información del proveedor ",
							e2);
				}
				double[] valoresRete = { 0.0, 0.0 };
				boolean esretene = false;
				// A first element of 1 marks the supplier as self-withholding, and in that case no
				// retention is calculated.
				if (retene != null) {
					esretene = (retene.length > 0) ? retene[0].trim()
							.equals("1") : false;
				}
				
				if (!esretene) { // Si la variable es igual a cero quiere decir
										// que no es
									
					valoresRete = DlloConsCtrcal.getInstance().valRetenciones(
							(datosTO.getNumeroir()), valores,
							retene[2]);
				} 
				
				// Amount to pay is purchase total plus VAT minus retention minus VAT retention;
				// for example 1000 + 190 - 25 - 28.5 = 1136.5.
				double valAPagar = (valoresTot[0] + valoresTot[1])
				- valoresRete[0] - valoresRete[1];
				
				// The computed amounts overwrite those copied from the original header before the
				// new header is saved.
				infReEnc.setTotalcompra(valoresTot[0]+"");
				infReEnc.setValoriva(valoresTot[1]+"");
				infReEnc.setRetencion(valoresRete[0]+"");
				infReEnc.setReteiva(valoresRete[1]+"");
				infReEnc.setVlrapagar(""+valAPagar);
				
				double valMoneda;	
				try {
					DlloconsReciboBagre.getInstance().actualizaEncabIR(infReEnc,datosTO.getNumeroir());
				} catch (SQLException e1) {
					log.error("Error al tratar de ingresar los valores del encabezado del informe de recepcion ", e1);
					ds.dbAS.rollbackTransaction();
					throw e1;
				}				
				
				try {				
					valMoneda = 0; 
					try{
						// A missing or non-numeric foreign-currency value leaves valMoneda at 0
						// and does not stop the kardex entry.
						valMoneda = Double.parseDouble(infReEnc.getVlrcopmoncmpr());
					}catch(Exception e){}
					
					// The kardex routine takes a list of details, and here it holds only the
					// single detail row created above.
					ArrayList detallesIR = new ArrayList();
					detallesIR.add(infReDetc);
					
					DlloconsReciboBagre.getInstance().insertaKardex2((datosTO.getNumeroir()), infReEnc, detallesIR, valMoneda);
					// The purchase-order state is refreshed after the kardex entry, using the
					// order number carried by the new detail.
					DlloconsReciboBagre.getInstance().actualizaEstadosOrdComp(infReDetc.getNumordcompra());
				} catch (SQLException sqe) {
					log.error("Error al tratar de ingresar los valores del kardex ", sqe);
					ds.dbAS.rollbackTransaction();
					throw sqe;
				}
						
			}
			
			// The commit happens only after all the steps in either branch have succeeded. Each
			// inner failure rolls back and rethrows, and this outer catch rolls back again and
			// logs the rejection update.
			ds.dbAS.endTransaction();			
		} catch (SQLException e) {
			ds.dbAS.rollbackTransaction();
			log.error("Error al intentar editar un registro, query:  " + sqlEdita.toString(), e);
			throw e;
		}
	}
	
	/**
	 * Logical delete: the row stays in the table with state RET, so none of the CAN, APR or DIL
	 * listing filters returns it. No edit user or edit time is recorded.
	 */
	public void eliminar(String numerorechazo) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
		sqlEliminaLogica.append(".INPFRECHAZ ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RET");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append("	NUMERORECHAZO = " + numerorechazo);
		try {
			ds.dbAS.update(sqlEliminaLogica.toString());
		} catch (SQLException e) {
			log.error("Error al intentar eliminar un registro, query:  " + sqlEliminaLogica.toString(), e);
			throw e;
		}
	}
	
	
    /**
     * Each constructor registers itself as the shared instance, so new DlloConsRechaz objects are
     * only created through getInstance or getInstanceTest.
     */
    private DlloConsRechaz(){
    	ds = DesarrolloConsultas.getInstance();
    	dlloConsRechaz = this;
    }
    private DlloConsRechaz(String test){
    	ds = DesarrolloConsultas.getInstanceTest();
    	dlloConsRechaz = this;
    }
    public static DlloConsRechaz getInstance(){
    	if(dlloConsRechaz == null){
    		dlloConsRechaz = new DlloConsRechaz();
    	}
    	return dlloConsRechaz;
    }
    /**
     * Returns the existing instance if there is one, so a test connection is used only if this is
     * the first call.
     */
    public static DlloConsRechaz getInstanceTest(){
    	if(dlloConsRechaz == null){
    		dlloConsRechaz = new DlloConsRechaz("TEST");
    	}
    	return dlloConsRechaz;
    }
    
    static {
		// Runs at class initialization, after the column-label block above. The library names are
		// read from DesarrolloConsultas.tablas at that moment, so that map must already be filled
		// before this class is first used.
		SQL_CONSULTA = new StringBuffer("SELECT ");
    	SQL_CONSULTA.append(" RCH.NUMERORECHAZO \"NÚMERO RECHAZO\", ");
    	SQL_CONSULTA.append(" RCH.NROCONTROLCALIDAD \"NÚMERO CONTROL CALIDAD\", ");
    	SQL_CONSULTA.append(" RCH.NUMEROIR \"NÚMERO IR\", ");
    	SQL_CONSULTA.append(" RCH.ITEMIR \"ITEM IR\", ");
    	SQL_CONSULTA.append(" ART.CODIGOARTICULO \"CÓDIGO ARTÍCULO\", ");
    	SQL_CONSULTA.append(" ART.DESCRIPCION \"DESCRIPCIÓN ARTÍCULO\", ");
    	SQL_CONSULTA.append(" RCH.UNIDADEMEDIDA \"UNIDAD DE MEDIDA\", ");
    	SQL_CONSULTA.append(" CTR.NUMEROPIEZAS \"CANTIDAD\", ");
    	SQL_CONSULTA.append(" RCH.ESTADO, ");
    	SQL_CONSULTA.append(" RCH.CODIGOARTICULO \"IDARTICULO\", ");
    	SQL_CONSULTA.append(" CTR.NUMEROORDENCOMPRA, ");
    	SQL_CONSULTA.append(" RCH.USRINGRESA, " );
    	SQL_CONSULTA.append(" RCH.FECINGRESA, CTR.NUMEROPIEZAS " );
    	SQL_CONSULTA.append(" FROM ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
    	SQL_CONSULTA.append(".INPFRECHAZ  RCH ");
    	SQL_CONSULTA.append(" INNER JOIN  ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
    	// The inner join drops rejections that have no quality-control record. The left join keeps
    	// rejections whose article id has no match, and their article code and description come
    	// back null.
    	SQL_CONSULTA.append(".INPFCTRCAL CTR ON CTR.NROCONTROLCALIDAD = RCH.NROCONTROLCALIDAD ");
    	SQL_CONSULTA.append(" LEFT JOIN  ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
    	SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = RCH.CODIGOARTICULO ");
    	SQL_CONSULTA.append(" WHERE 1 = 1 ");
    	
    	SQL_CONSULTA_ORDER = new StringBuffer(" ORDER BY RCH.FECINGRESA ");
	}
    
    public String getSQL_CONSULTA_Rechaz() {
    	// Rejections whose state is CAN.
    	return SQL_CONSULTA.toString() + " AND RCH.ESTADO = 'CAN' ";
    }
    public String getSQL_CONSULTA_conces() {
    	// Rejections whose state is APR.
    	return SQL_CONSULTA.toString() + " AND RCH.ESTADO = 'APR' ";
    }
    public String getSQL_CONSULTA_repara() {
    	// Rejections whose state is DIL.
    	return SQL_CONSULTA.toString() + " AND RCH.ESTADO = 'DIL' ";
    }
    
    /**    
     * Metodo para obtener el String de sql
     * @return Un String con la clausula order by
     */
    public String getSQL_CONSULTA_order() {
    	// Appended by the caller after any extra filters, because an AND placed after ORDER BY
    	// would make the statement invalid.
    	return SQL_CONSULTA_ORDER.toString();
    }
    
    /**
     * Runs the given SQL through the shared helper and returns its rows as a string matrix.
     */
    public String [][] matrizConsulta(String sql) throws SQLException {
    	return ds.matrizConsulta(sql);
    }
   
	public DesarrolloConsultas getDsppal() {
		return ds;
	}	
	
	/**
	 * CARGAR ARCHIVO O NOMBRE DE UN ARCHIVO DE PLANO ANTES DE SER EDITADO
	 * @param idArticulo id del articulo
	 * @return A list with the information to load
	 */
	public ArrayList cargarNombrePlano(String idArticulo) {
		// Lists the approved plans of an article that have a file name, each as a PlanoTO holding
		// its id and file name. The article id is inserted into the text as a numeric literal. An
		// empty list means no plans were found, while null means the query failed.
		PreparedStatement consulta = null;
		ResultSet rs = null;

		ArrayList infoPlanos = new ArrayList(); //donde lü van almacenar todos los planos que tiene un articulo para luego mostrarselos al usuario
		PlanoTO plano;//se almacena la info de un plano por aparte para luego agregarlo a una lista
		
		String libPlano = DesarrolloConsultas.tablas.get("PLPFPLANOS").toString();
		try {
			consulta = this.ds.dbAS.conSelect.prepareStatement(
					"Select PLANO.ID,PLANO.NOMARCHIVOPLANO " +
					"FROM "+ libPlano + ".PLPFPLANOS PLANO "+
					"WHERE PLANO.ESTADO = 'AP' "+
					"AND PLANO.CODARTICULO  = "+idArticulo+" "+
					"AND PLANO.NOMARCHIVOPLANO IS NOT NULL ");
			rs = consulta.executeQuery();
			while (rs.next()) {
				plano = new PlanoTO();
				int id = rs.getInt(1);
				String nombrePlano = rs.getString(2);
				
				plano.setId(id+"");
				plano.setNombrePlano(nombrePlano);
				infoPlanos.add(plano);
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			// The result set is released only when the query succeeds; on an exception, the method
			// returns null without reaching this line.
			this.ds.dbAS.cerrarRs(rs);
		} catch (SQLException sqlExp) {
			infoPlanos = null;
			sqlExp.printStackTrace();
		} catch (Exception exp) {
			infoPlanos = null;
			exp.printStackTrace();
		} finally {
		}
		return infoPlanos;
	}
	/**
	 * Carga los articulos que tienen especificacion tecnica aprobada
	 * @param idArticulo id del articulo
	 * @return A list with the information to load
	 */
	public ArrayList cargarArtEspec(String idArticulo) {
		// Returns id and code pairs as two-element string arrays, holding only those articles with
		// an approved technical specification that match the given id. The list is empty when none
		// exist and null when the query fails.
		PreparedStatement consulta = null;
		ResultSet rs = null;
		String id,codArt;
		ArrayList infoEspec = new ArrayList(); //donde se van almacenar el id y el codigo de cada articulo encontrado
		
		String libArticu = DesarrolloConsultas.tablas.get("INPFARTICU").toString();
		String libEspec = DesarrolloConsultas.tablas.get("ESPFESPTEC").toString();
		
		String sql = "select distinct ART.ID,ART.CODIGOARTICULO  \nfrom "+libArticu+".inpfarticu Art \n"+
		             			  			"inner join \n"+libEspec+".espfESPTEC encTec \n"+
					  						"on Art.ID = encTec.idArticulo \n"+
					  						"where  Art.ID = "+idArticulo+" and encTec.ESTADO = 'AP' \n";
		try {
			consulta = this.ds.dbAS.conSelect.prepareStatement(sql);
			rs = consulta.executeQuery();
			while (rs.next()) {
				
				id = rs.getInt(1)+"";
				// The article code is read as an integer, so a non-numeric code goes to the catch
				// blocks and the method returns null.
				codArt = rs.getInt(2)+"";
				
				String[] articulo = {id,codArt};
				infoEspec.add(articulo);
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			this.ds.dbAS.cerrarRs(rs);
		} catch (SQLException sqlExp) {
			infoEspec = null;
			sqlExp.printStackTrace();
		} catch (Exception exp) {
			infoEspec = null;
			exp.printStackTrace();
		} finally {
		}
		return infoEspec;
	}
	
	/**
	 * Any non-empty state in datosTO makes the row terminated, with ESTADO set to TER and the
	 * current date, time and user recorded, whatever that state's value is. An empty state only
	 * updates the edit user and timestamp. The statement runs on the shared connection, so when
	 * editar calls this method it joins editar's open transaction.
	 */
	public void editaCtrlCalidad(CtrcalTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
		sqlEdita.append(".INPFCTRCAL ");
		sqlEdita.append(" SET ");
		if( (datosTO.getEstado()) !=null  && (datosTO.getEstado()).trim().length() > 0 )//TERMINADO
			sqlEdita.append(" ESTADO = 'TER', ");
		if( (datosTO.getEstado()) !=null  && (datosTO.getEstado()).trim().length() > 0 )//TERMINADO
			sqlEdita.append("	FECHATERMINACION = CURRENT_DATE, " );
		if( (datosTO.getEstado()) !=null && (datosTO.getEstado()).trim().length() > 0 )//TERMINADO
			sqlEdita.append("	HORATERMINACION = CURRENT_TIME, ");
		if( (datosTO.getEstado()) !=null && (datosTO.getEstado()).trim().length() > 0 )//TERMINADO
			sqlEdita.append("	USUARIOTERMINACION = '" + currentUser + "', " );
		
		
		sqlEdita.append("	USREDITA = '" + currentUser + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("	NROCONTROLCALIDAD = " + datosTO.getNrocontrolcalidad()+" ");
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Builds the same field-by-field update as editar, but runs it on its own, with no
	 * transaction, no quality-control change and no receipt-report work.
	 */
	public void editarRechazoEvioMail(RechazTO datosTO) throws SQLException {
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFRECHAZ"));
		sqlEdita.append(".INPFRECHAZ ");
		sqlEdita.append(" SET ");
		
		if( datosTO.getNrocontrolcalidad() !=null && (datosTO.getNrocontrolcalidad()).trim().length() > 0 )
			sqlEdita.append("	NROCONTROLCALIDAD = " + (datosTO.getNrocontrolcalidad()) + ", ");
		if( datosTO.getNumeroir() !=null && (datosTO.getNumeroir()).trim().length() > 0 )
			sqlEdita.append("	NUMEROIR = " + (datosTO.getNumeroir()) + ", ");
		if( datosTO.getItemir() !=null && (datosTO.getItemir()).trim().length() > 0 )
			sqlEdita.append("	ITEMIR = " + (datosTO.getItemir()) + ", ");
		if( datosTO.getCodigoarticulo() !=null && (datosTO.getCodigoarticulo()).trim().length() > 0 )
			sqlEdita.append("	CODIGOARTICULO = " + (datosTO.getCodigoarticulo()) + ", ");
		if( datosTO.getDescripcionarticulo() !=null && (datosTO.getDescripcionarticulo()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getDescripcionarticulo()) != null && (datosTO.getDescripcionarticulo()).trim().length()>=0) ? "	DESCRIPCIONARTICULO = '" +  literal(datosTO.getDescripcionarticulo()) + "', "  : "");
		if( datosTO.getUnidademedida() !=null && (datosTO.getUnidademedida()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getUnidademedida()) != null && (datosTO.getUnidademedida()).trim().length()>=0) ? "	UNIDADEMEDIDA = '" +  literal(datosTO.getUnidademedida()) + "', "  : "");
		if( datosTO.getObservaciones() !=null && (datosTO.getObservaciones()).trim().length() > 0 )
			sqlEdita.append("	OBSERVACIONES = '" + literal(datosTO.getObservaciones()) + "', ");
		if( datosTO.getEstado() !=null && (datosTO.getEstado()).trim().length() > 0 )
			sqlEdita.append(( (datosTO.getEstado()) != null && (datosTO.getEstado()).trim().length()>=0) ? "	ESTADO = '" +  literal(datosTO.getEstado()) + "', "  : "");
		if( datosTO.getEstadoremision() !=null && (datosTO.getEstadoremision()).trim().length() > 0 )
			sqlEdita.append("	ESTADOREMISION = '" + literal(datosTO.getEstadoremision()) + "', ");
		
		sqlEdita.append("	USREDITA = '" + literal(currentUser) + "', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("	NUMERORECHAZO = " + datosTO.getNumerorechazo());
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Doubles every single quote so that a text value can sit inside a quoted SQL literal; for
	 * example D'ACERO becomes D''ACERO. A null value is returned unchanged.
	 */
	private static String literal(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/**
	 * Returns, without running it, a SELECT whose column aliases are the fields of a
	 * receipt-report detail, built from the quality-control record and its purchase-order item.
	 * The IR number and received quantity are inserted as constant columns, and the quantities
	 * received and dispatched by other routes are fixed at 0. For example, numCtr 42, numIR 105
	 * and cantRecibida 3 give select 105 NUMIR, ..., 3 CANRECBAG, ... where NROCONTROLCALIDAD =
	 * 42.
	 */
	public String sqlFormarIRD(String numCtr, String numIR , String cantRecibida){
		String sqlIRD = new StringBuffer("select 	").append(numIR).append(" NUMIR, ").
		append("	ctr.ITEMORDENCOMPRA ITMORCMPR, ").
		append("	ctr.CODIGOARTICULO CODARTIC, ").
		append("	ctr.DESCRIPCIONARTICULO DSCARTIC, ").
		append("	ctr.UNIDADEMEDIDA UNMEDIDA, ").
		append("	ord.COSTOUNITARIO CSTUNITAR, ").
		append("	ord.IVA IVA,").
		append("	ord.TIPONEGOCIACION TIPONEG,").		
		append("	ord.CANTIDADPEDIDA CANSOLICI,").  
		append("	0 CANRECMD,").
		append("	0 CANDESPDA,").
		append("	").append(cantRecibida).append(" CANRECBAG, ").
		append("	'S' CTRLCAL, ").
		append("	ctr.NROCONTROLCALIDAD NROCTRLCAL, ").
		append("	ord.CENTROCOSTOS CENTCSTS, ").
		append("	ord.TIPOPLANCUENTAS TIPPLNCTA, ").
		append("	ord.IDCUENTACONTABLE CTACONT, ").
		append("	ord.FECHAENTREGA FECENTREGA, ").
		append("	ord.FECHAVENCIMIENTO FECVENC, ").
		append("	date(ctr.FECINGRESA) FECRECIBIDO, ").
		append("	time(ctr.FECINGRESA) HORRECIBIDO, ").
		append("	ctr.USRINGRESA USRRECIBIDO, ").
		append("	ord.NUMEROORDENCOMPRA NUMORDCOMPRA ").
		append("from 	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ord ").
		append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL")).append(".INPFCTRCAL ctr ON ord.NUMEROORDENCOMPRA = ctr.NUMEROORDENCOMPRA AND ord.ITEM = ctr.ITEMORDENCOMPRA ").
		append("where ").
		append("	NROCONTROLCALIDAD = ").append(numCtr).toString();
		
		// The join on order number and item ties the control record to exactly its own
		// purchase-order line.
		return sqlIRD;
	}
	
}
