package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.apache.log4j.Logger;

public class DlloconsReciboBagre 
{
	public DesarrolloConsultas ds = null;

	Logger logs;

	private String SQL_ORDCOMP_DESP;
	
	/**
	 * Creates one requisition per cost center or project for the receipt's request items that
	 * stock can cover, then marks those items as having a requisition. Errors are logged per step
	 * and not rethrown, except an invalid number from literalNumerico, which escapes before any
	 * query.
	 */
	public void generarRequisiciones(String numIr, String numOrdenCompra, ArrayList detallesRecibo) throws SQLException
	{
		StringBuffer sfSql = new StringBuffer();
		// Builds a map from each article to its summed stock in the warehouse with code 1. It is
		// limited to articles of the purchase order that still have request items without a
		// requisition.
		sfSql.append("select distinct inv.articulo, sum(existencias)\n ");
		sfSql.append("from \n ");
		sfSql.append(new StringBuffer("\t").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT inv\n ").toString());
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE spe on spe.CODIGOARTICULO = inv.ARTICULO\n ").toString());
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO on spe.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA\n ").toString());
		sfSql.append("\t\t\t\tand spe.ITEMSOLICITUDCOMPRA = DETSCO.ITEM\n ");
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC dor on dor.ITEM = DETSCO.ITEMORDENCOMPRA\n ").toString());
		sfSql.append("\t\t\t\tand dor.NUMEROORDENCOMPRA = DETSCO.NROORDENCOMPRA \n ");
		sfSql.append(new StringBuffer("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA bod on inv.BODEGA = bod.ID\n ").toString());
		sfSql.append("where \n ");
		sfSql.append("\tbod.CODBODEGA = 1\t\n ");
		sfSql.append("\tand spe.REQUISICIONGERENADA = 'N' \n ");
		sfSql.append(new StringBuffer("\tand DETSCO.NROORDENCOMPRA = ").append(literalNumerico(numOrdenCompra)).append(" \n ").toString());
		sfSql.append("\tgroup by inv.articulo ");
				
		String query = sfSql.toString();				
		
		HashMap mapaArticExistencias = new HashMap();
		try
		{
			ResultSet rs = ds.dbAS.select(query);
			if (rs != null)
			{
				while(rs.next())
				{
					// Stock is kept as a string, and the value read back may be null if the sum is
					// null.
					mapaArticExistencias.put(rs.getString(1), rs.getString(2));
				}				
			}
			Statement stmt = null;
			// If select returned null, this line throws and the exception is only printed, so the
			// map stays empty and processing continues.
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
             try 
             {
                 stmt.close();
             } catch(Exception ex) {}			
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		
		StringBuffer strSql = new StringBuffer();
		strSql.append("select distinct \n ");
		// Rows without a cost center become project requisitions ("PR"), the rest cost-center ones
		// ("CC"). Ordering by cost center and project keeps each group's rows together for the
		// change detection below.
		strSql.append("	(case coalesce(SPE.CENTRODECOSTOS, -1) when -1 then 'PR' else 'CC' end) \"TIPOREQ\", \n ");
		strSql.append("	SPE.CENTRODECOSTOS, \n ");
		strSql.append("	SPE.PROYECTO, \n ");
		strSql.append("	ART.ID IDARTICULO, \n ");
		strSql.append("	SPD.DESCRIPCIONARTICULO, \n ");
		strSql.append("	SPD.UNIDADMEDIDA, \n ");
		strSql.append("	SPD.TIPOPLANCUENTAS, \n ");
		strSql.append("	SPD.IDCUENTACONTABLE, \n ");
		strSql.append("	SPD.CANTIDADSOLICITADA, \n ");
		strSql.append("	SPD.ITEM \n ");		
		strSql.append("from \n ");
		strSql.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR \n ").toString());
		strSql.append(new StringBuffer("	inner join  ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD on DOR.ITEM = IRD.ITMORCMPR \n ").toString());
		strSql.append(new StringBuffer("	inner join  ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN IRE on IRD.NUMIR = IRE.NUMEROIR \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO SOCD on SOCD.NROORDENCOMPRA = DOR.NUMEROORDENCOMPRA and SOCD.ITEMORDENCOMPRA = DOR.ITEM \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE SPD on SPD.NROSOLICITUDCOMPRA = SOCD.NUMEROSOLICITUDCOMPRA and SPD.ITEMSOLICITUDCOMPRA = SOCD.ITEM \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("CMPFENCSPE")).append(".CMPFENCSPE SPE on SPE.NUMEROSOLICITUDPEDIDO = SPD.NUMEROSOLICITUDPEDIDO \n ").toString());
		strSql.append(new StringBuffer("	inner join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ART.ID = SPD.CODIGOARTICULO \n ").toString());
		strSql.append("where \n ");
		strSql.append("	1 = 1 \n ");
		strSql.append(" 	and SPD.REQUISICIONGERENADA = 'N' \n ");
		// Only items with a quantity received greater than 0 in the given receipt, whose request
		// has no requisition yet, are considered.
		strSql.append(" 	and IRD.CANRECBAG > 0 \n ");
		strSql.append(new StringBuffer(" 	and IRE.NUMEROIR =  ").append(literalNumerico(numIr)).append(" \n ").toString());
		strSql.append("order by \n ");
		strSql.append("	SPE.CENTRODECOSTOS, \n ");
		strSql.append("	SPE.PROYECTO");
		
		ArrayList solicPed = new ArrayList();
		String centCos = "-1";
		String proyec = "-1";
		ArrayList detReq = new ArrayList();
		boolean primeraPasada = true;
		boolean ultimaPasada = true;
		ArrayList detallesRequi = new ArrayList();
		try
		{
			ResultSet rs = ds.dbAS.select(strSql.toString());
			if (rs != null)
			{
				String tipoReq = "";
				String centCosCambia = "";
				String proyCambia = "";
				String descrArtic = "";
				String unidMedida = "";
				String tipoPlanCtas = "";
				String cuent = "";
				String idArticulo = "";
				String cantSolicit = "";
				String itemSolic = "";
				while(rs.next())
				{
					centCosCambia = rs.getString("CENTRODECOSTOS");
					proyCambia = rs.getString("PROYECTO");
					if (centCosCambia == null)
					{
						centCosCambia = "NN";
					}
					if (proyCambia == null)
					{
						proyCambia = "NN";
					}					
					// A change of cost center or project closes the requisition of the previous group
					if (!(new StringBuffer(String.valueOf(centCosCambia.trim())).append(proyCambia.trim())).toString().equalsIgnoreCase(
							      new StringBuffer(String.valueOf(centCos.trim())).append(proyec.trim()).toString()))
					{
						if (primeraPasada)
						{
							primeraPasada = false;
						}
						else
						{
							// Before a group is closed, the requisition is created, each article
							// is added, every request item is marked with the requisition number,
							// and then its state is set to "APR". If creation fails or returns
							// blank, the group's articles are dropped with only a log entry.
							if (detallesRequi.size() > 0)
							{
								String numRequis = "";
								try
								{
									if (tipoReq.equalsIgnoreCase("CC"))
									{
										numRequis = DlloConsReqCentCostos.getInstance().nuevaReqCentCos(centCos, "", "");
									}
									else
									{
										numRequis = DlloConsReqPry.getInstance().nuevaReqPry(proyec, "", "");
									}
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).append(" o proyecto ").append(proyec).toString(),exQ);																						
								}
								if (numRequis != null && numRequis.trim().length() > 0)
								{
									Iterator iter = detallesRequi.iterator();								
									while(iter.hasNext())
									{
										String[] requisic = (String[])iter.next();			
										if (tipoReq.equalsIgnoreCase("CC"))
										{
											try
											{	
												DlloConsReqCentCostos.getInstance().agrgArtReqCentCos(numRequis, "S",requisic[0], requisic[1],
																										  requisic[2],requisic[3],requisic[4],
																										  requisic[5]);
											}
											catch(Exception exQ)
											{
												logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).toString(),exQ);																						
											}
										}
										else
										{
											try
											{
												DlloConsReqPry.getInstance().agrgArtReqPry(numRequis, "S", requisic[0], requisic[1],
																							 requisic[2],requisic[3],requisic[4], 
																							 requisic[5],proyec);
											}
											catch(Exception exQ)
											{
												logs.error(new StringBuffer("Error al tratar de generar req para proyecto ").append(proyec).toString(),exQ);																						
											}
										}
										try
										{
											String[] itmsPed = null;
											if (requisic[6].indexOf(",") > -1)
											{
												itmsPed = requisic[6].split(",");
											    for(int i=0;i < itmsPed.length;i++)
											    {
											    	cambiaItemSolicPedido(itmsPed[i],numRequis);
											    }
											}
											else
											{
												cambiaItemSolicPedido(requisic[6],numRequis);
											}
										}
										catch(Exception exB)
										{
											logs.error(new StringBuffer("Error tratando de cambiar el item de solicitud de pedido No ").append(requisic[6]).toString(),exB);
										}																				
									}
									try
									{
										if (tipoReq.equalsIgnoreCase("CC"))
										{
											DlloConsReqCentCostos.getInstance().editaReqCentCos(numRequis, "", "", "", "APR");
										}
										else
										{
											DlloConsReqPry.getInstance().editaReqPry(numRequis, "", "", "", "APR");
										}
									}
									catch(Exception exW)
									{
										logs.error(new StringBuffer("Error al tratar de cambiar el estadod e la requisicion ").append(numRequis).toString());
										exW.printStackTrace();
									}
								}
							}								
							// The list is reset even when no requisition was created, so a failed
							// group is not carried into the next one.
							detallesRequi = new ArrayList();
						}
					}
					// These fields are read after the change check, so the close above still uses
					// tipoReq, centCos and proyec from the previous group.
					tipoReq = rs.getString("TIPOREQ");
					descrArtic = rs.getString("DESCRIPCIONARTICULO");
					unidMedida = rs.getString("UNIDADMEDIDA");
					tipoPlanCtas = rs.getString("TIPOPLANCUENTAS");
					cuent = rs.getString("IDCUENTACONTABLE");	
					idArticulo = rs.getString("IDARTICULO");
					cantSolicit = rs.getString("CANTIDADSOLICITADA");
					itemSolic = rs.getString("ITEM");
					centCos = centCosCambia;
					proyec = proyCambia;			
					double cantSolicitada = 0, cantInventario = 0;
					try
					{
					    // An unparsable quantity stays 0, which always passes the stock check when
					    // stock is 0 or more.
					    cantSolicitada = Double.parseDouble(cantSolicit);					    
					}
					catch(Exception qex)
					{
						
					}
					try
					{
						cantInventario = Double.parseDouble(mapaArticExistencias.get(idArticulo).toString());
					}
					catch(Exception e2)
					{
						
					}
					// Only items covered by the stock get into the requisition
					if (cantSolicitada <= cantInventario)
					{
						// Stock is reduced per row, so later rows of the same article compete for
						// what remains. If 10 are in stock, a request of 6 then a request of 5
						// admits only the first, leaving 4.
						cantInventario = cantInventario - cantSolicitada;
						mapaArticExistencias.put(idArticulo, new StringBuffer(String.valueOf(cantInventario)).append("").toString());
				    	String[] detalleReq = new String[] {idArticulo, unidMedida,
			    			  					    		tipoPlanCtas, cuent, cantSolicit,
			    			  					    		descrArtic,itemSolic};					    	
				    	// An article already in the list is merged: quantities are summed and items joined
				    	int posBorrar = 0;
				    	boolean borrarElem = false;
				    	Iterator iter = detallesRequi.iterator();
				    	while(iter.hasNext())
				    	{
				    		String[] element = (String[])iter.next();
				    		if (element[0].trim().equals(idArticulo.trim()))
				    		{
				    			borrarElem = true;
				    			double antCantSol = 0;
				    			try
				    			{
				    				antCantSol = Double.parseDouble(element[4].trim());
				    			}
				    			catch(Exception qex)
				    			{
				    				
				    			}
				    			cantSolicitada += antCantSol;
				    			// Example: an earlier entry of 3 and a new row of 2 make 5.0,
				    			// because String.valueOf of a double keeps the decimal point.
				    			detalleReq[4] = new StringBuffer(String.valueOf(cantSolicitada)).append("").toString();
				    			// Item numbers of merged rows are joined with commas, for example
				    			// "7" then "12" gives "12,7". That string is later split so every
				    			// request item is tied to the same requisition.
				    			detalleReq[6] = new StringBuffer(String.valueOf(detalleReq[6])).append(",").append(element[6]).toString();
				    			break;
				    		}		
				    		else
				    		{
				    			posBorrar++;	
				    		}
				    	}
				    	if (borrarElem)
				    	{
				    		// posBorrar counts the elements before the match, so it is the index
				    		// of the merged article. It is removed here and re-added with the
				    		// summed quantity, which moves the merged entry to the end of the
				    		// list.
				    		detallesRequi.remove(posBorrar);
				    	}
				    	detallesRequi.add(detalleReq);		
					}
					// ultimaPasada reflects only whether the list is non-empty after the current
					// row. It stays true on an empty result, but detallesRequi is then empty and
					// tipoReq is "", so the last-group block creates a project requisition with no
					// articles.
					if (detallesRequi.size() > 0)
					{
						ultimaPasada = true;
					}
					else
					{
						ultimaPasada = false;
					}
				}
				// Requisition of the last group
				if (ultimaPasada)
				{
					String numRequis = "";
					try
					{
						if (tipoReq.equalsIgnoreCase("CC"))
						{
							numRequis = DlloConsReqCentCostos.getInstance().nuevaReqCentCos(centCos, "", "");
						}
						else
						{
							numRequis = DlloConsReqPry.getInstance().nuevaReqPry(proyec, "", "");
						}
					}
					catch(Exception exQ)
					{
						logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).append(" o proyecto ").append(proyec).toString(),exQ);																						
					}					
	    			if (numRequis != null && numRequis.trim().length() > 0)
	    			{
	    				Iterator iter = detallesRequi.iterator();								
						while(iter.hasNext())
						{
							String[] requisic = (String[])iter.next();			
							if (tipoReq.equalsIgnoreCase("CC"))
							{
								try
								{
									DlloConsReqCentCostos.getInstance().agrgArtReqCentCos(numRequis, "S",requisic[0], requisic[1],
																							  requisic[2],requisic[3],requisic[4],
																							  requisic[5]);
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para centro costos ").append(centCos).toString(),exQ);																						
								}
							}
							else
							{
								try
								{
									DlloConsReqPry.getInstance().agrgArtReqPry(numRequis, "S", requisic[0], requisic[1],
                                                                                   requisic[2],requisic[3],requisic[4], 
                                                                                   requisic[5],proyec);
								}
								catch(Exception exQ)
								{
									logs.error(new StringBuffer("Error al tratar de generar req para proyecto ").append(proyec).toString(),exQ);																						
								}
							}
							try
							{
								String[] itmsPed = null;
								if (requisic[6].indexOf(",") > -1)
								{
									itmsPed = requisic[6].split(",");
								    for(int i=0;i < itmsPed.length;i++)
								    {
								    	cambiaItemSolicPedido(itmsPed[i],numRequis);
								    }
								}
								else
								{
									cambiaItemSolicPedido(requisic[6],numRequis);
								}
							}
							catch(Exception exB)
							{
								logs.error(new StringBuffer("Error tratando de cambiar el item de solicitud de pedido No ").append(requisic[6]).toString(),exB);
							}																				
						}						
	    				try
	    				{
	    					if (tipoReq.equalsIgnoreCase("CC"))
	    					{
	    						DlloConsReqCentCostos.getInstance().editaReqCentCos(numRequis, "", "", "", "APR");
	    					}
	    					else
	    					{
	    						// Unlike the close inside the loop, this call passes the project
	    						// as the second argument.
	    						DlloConsReqPry.getInstance().editaReqPry(numRequis, proyec, "", "", "APR");
	    					}
	    				}
	    				catch(Exception exW)
	    				{
	    					logs.error(new StringBuffer("Error al tratar de cambiar el estadod e la requisicion ").append(numRequis).toString());
	    					exW.printStackTrace();
	    				}	    				
	    			}
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
            try 
            {
                stmt.close();
            } catch(Exception ex) {}			
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
			logs.error("Error al tratar de generar requisiciones ",exc);			
		}
	}
	
	public String getSQL_ORDCOMP_DESP() 
	{
		return SQL_ORDCOMP_DESP;
	}
	
	/**
	 * Maps each purchase order number of the dispatch to its second and third columns. A repeated
	 * order number keeps the last row.
	 */
	public HashMap ordenescompraDespacho(String numDespacho) throws SQLException
	{
		HashMap ordenes = new HashMap();
		try
		{
			// String.valueOf makes a null SQL_ORDCOMP_DESP the text "null", so the query fails and
			// an empty map is returned.
			ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_ORDCOMP_DESP)).append(" and DMD.NUMDESPACHO = ").append(literalNumerico(numDespacho)).toString());
			if (rs != null)
			{
				while(rs.next())
				{
					String numOrdCompra = rs.getString(1);
					String[] masDatos = new String[] {rs.getString(2),rs.getString(3)};
					ordenes.put(numOrdCompra,masDatos);
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
            try 
            {
                stmt.close();
            } catch(Exception ex) {}				
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		return ordenes;
	}	
	
	/**
	 * Marks one request item as having a requisition, records the logged-in user with single
	 * quotes doubled, and sets the edit timestamp.
	 */
	public void cambiaItemSolicPedido(String itemSolcPed, String numRequisi) throws SQLException
	{
		String sqlEdita = new StringBuffer(" update ").append(DesarrolloConsultas.tablas.get("CMPFDETSPE")).append(".CMPFDETSPE ").
						   append("	set NUMEROREQUISICION = ").append(literalNumerico(numRequisi)).append(", ").
						   append("	REQUISICIONGERENADA = 'S', ").
						   append("	USREDITA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("',  ").
						   append("	FECEDITA = CURRENT_TIMESTAMP ").
						   append("where item = ").append(literalNumerico(itemSolcPed)).toString();
				
		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Returns the trimmed value only if BigDecimal can parse it, so the text spliced into SQL is a
	 * plain number. A null, blank or non-numeric value is turned into an SQLException instead of
	 * reaching the query, for example " 42 " becomes "42" and "4a" fails.
	 */
	private static String literalNumerico(String valor) throws SQLException
	{
		try
		{
			String texto = valor.trim();
			new BigDecimal(texto);
			return texto;
		}
		catch(RuntimeException e)
		{
			throw new SQLException("Valor numerico invalido");
		}
	}
}
