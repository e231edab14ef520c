package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;

// Builds and runs the SQL for quality-control records and receipt headers,
// and builds the project warehouse lookup for purchase orders.
public class DlloconsReciboBagre
{

	public DesarrolloConsultas ds = null;
	
	public String insertarControlCalidad(CtrcalTO datosTO)throws SQLException
	{
		/*Generar el consecutivo del numero de control de calidad*/
		String numContrCal = "0";
		try
		{
			numContrCal = ds.proximoConsec("QC");			
		}
		catch (Exception e)
		{
		}
	
		
		/*Información de las tablas INPFCTRCAL*/
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFCTRCAL"));
		sqlInserta.append(".INPFCTRCAL ( ");
		sqlInserta.append(" NROCONTROLCALIDAD, ");
		sqlInserta.append(" NUMEROIR, ");		
		//campo opcionales
		if (datosTO.getNumeroordencompra()!=null && datosTO.getNumeroordencompra().trim().length()>0)
		{
			sqlInserta.append(" NUMEROORDENCOMPRA, ");
		}
		if (datosTO.getItemordencompra()!=null && datosTO.getItemordencompra().trim().length()>0)
		{
			sqlInserta.append(" ITEMORDENCOMPRA, ");
		}
		if (datosTO.getProveedor()!=null && datosTO.getProveedor().trim().length()>0)
		{
			sqlInserta.append(" PROVEEDOR, ");
		}
		if (datosTO.getCodigoarticulo()!=null && datosTO.getCodigoarticulo().trim().length()>0)
		{
			sqlInserta.append(" CODIGOARTICULO, ");
		}
		if (datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>0)
		{
			sqlInserta.append(" DESCRIPCIONARTICULO, ");
		}
		if (datosTO.getUnidademedida()!=null && datosTO.getUnidademedida().trim().length()>0)
		{
			sqlInserta.append(" UNIDADEMEDIDA, ");
		}
		if (datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>0)
		{
			sqlInserta.append(" CODIGODEPLANO, ");
		}
		if (datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
		{
			sqlInserta.append(" CODIGOESPECIFICACIONTECNICA, ");
		}
		if (datosTO.getNumeropiezas()!=null && datosTO.getNumeropiezas().trim().length()>0)
		{
			sqlInserta.append(" NUMEROPIEZAS, ");
		}
		if (datosTO.getTamanomuestra()!=null && datosTO.getTamanomuestra().trim().length()>0)
		{
			sqlInserta.append(" TAMANOMUESTRA, ");
		}
		if (datosTO.getNumeroconformes1()!=null && datosTO.getNumeroconformes1().trim().length()>0)
		{
			sqlInserta.append(" NUMEROCONFORMES1, ");
		}
		if (datosTO.getNumeronoconforme1()!=null && datosTO.getNumeronoconforme1().trim().length()>0)
		{
			sqlInserta.append(" NUMERONOCONFORME1, ");
		}
		if (datosTO.getNumeroconformes2()!=null && datosTO.getNumeroconformes2().trim().length()>0)
		{
			sqlInserta.append(" NUMEROCONFORMES2, ");
		}
		if (datosTO.getNumeronoconformes2()!=null && datosTO.getNumeronoconformes2().trim().length()>0)
		{
			sqlInserta.append(" NUMERONOCONFORMES2, ");
		}
		if (datosTO.getResultado()!=null && datosTO.getResultado().trim().length()>0)
		{
			sqlInserta.append(" RESULTADO, ");
		}
		if (datosTO.getCodigodevolucion()!=null && datosTO.getCodigodevolucion().trim().length()>0)
		{
			sqlInserta.append(" CODIGODEVOLUCION, ");
		}
		if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length()>0)
		{
			sqlInserta.append(" OBSERVACIONES, ");
		}
		if (datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>0)
		{
			sqlInserta.append(" ESTADO, ");
		}
		if (datosTO.getFechaterminacion()!=null && datosTO.getFechaterminacion().trim().length()>0)
		{
			sqlInserta.append(" FECHATERMINACION, ");
		}		
		if (datosTO.getHoraterminacion()!=null && datosTO.getHoraterminacion().trim().length()>0)
		{
			sqlInserta.append(" HORATERMINACION, ");
		}
		if (datosTO.getUsuarioterminacion()!=null && datosTO.getUsuarioterminacion().trim().length()>0)
		{
			sqlInserta.append(" USUARIOTERMINACION, ");
		}
		if (datosTO.getNumeroremisionot() != null && datosTO.getNumeroremisionot().trim().length() > 0)
		  sqlInserta.append(" NUMREMSIONOT, "); 
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
		  sqlInserta.append(" ITEMREMISIONOT, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		//numero control cal y el numero IR
		sqlInserta.append(numContrCal+", ");
		sqlInserta.append(datosTO.getNumeroir()+", ");
		//valores de campos opcionales de la tabla
		if (datosTO.getNumeroordencompra()!=null && datosTO.getNumeroordencompra().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeroordencompra()+", ");
		}
		if (datosTO.getItemordencompra()!=null && datosTO.getItemordencompra().trim().length()>0)
		{
			sqlInserta.append(datosTO.getItemordencompra()+", ");
		}
		if (datosTO.getProveedor()!=null && datosTO.getProveedor().trim().length()>0)
		{
			sqlInserta.append(datosTO.getProveedor()+", ");
		}
		if (datosTO.getCodigoarticulo()!=null && datosTO.getCodigoarticulo().trim().length()>0)
		{
			sqlInserta.append(datosTO.getCodigoarticulo()+", ");
		}
		if (datosTO.getDescripcionarticulo()!=null && datosTO.getDescripcionarticulo().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getDescripcionarticulo())+"', ");
		}
		if (datosTO.getUnidademedida()!=null && datosTO.getUnidademedida().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getUnidademedida())+"', ");
		}
		if (datosTO.getCodigodeplano()!=null && datosTO.getCodigodeplano().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getCodigodeplano())+"', ");
		}
		if (datosTO.getCodigoespecificaciontecnica()!=null && datosTO.getCodigoespecificaciontecnica().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getCodigoespecificaciontecnica())+"', ");
		}
		if (datosTO.getNumeropiezas()!=null && datosTO.getNumeropiezas().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeropiezas()+", ");
		}
		if (datosTO.getTamanomuestra()!=null && datosTO.getTamanomuestra().trim().length()>0)
		{
			sqlInserta.append(datosTO.getTamanomuestra()+", ");
		}
		if (datosTO.getNumeroconformes1()!=null && datosTO.getNumeroconformes1().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeroconformes1()+", ");
		}
		if (datosTO.getNumeronoconforme1()!=null && datosTO.getNumeronoconforme1().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeronoconforme1()+", ");
		}
		if (datosTO.getNumeroconformes2()!=null && datosTO.getNumeroconformes2().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeroconformes2()+", ");
		}
		if (datosTO.getNumeronoconformes2()!=null && datosTO.getNumeronoconformes2().trim().length()>0)
		{
			sqlInserta.append(datosTO.getNumeronoconformes2()+", ");
		}
		if (datosTO.getResultado()!=null && datosTO.getResultado().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getResultado())+"', ");
		}
		if (datosTO.getCodigodevolucion()!=null && datosTO.getCodigodevolucion().trim().length()>0)
		{
			sqlInserta.append(datosTO.getCodigodevolucion()+", ");
		}
		if (datosTO.getObservaciones()!=null && datosTO.getObservaciones().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getObservaciones())+"', ");
		}
		if (datosTO.getEstado()!=null && datosTO.getEstado().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getEstado())+"', ");
		}
		if (datosTO.getFechaterminacion()!=null && datosTO.getFechaterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getFechaterminacion())+"', ");
		}		
		if (datosTO.getHoraterminacion()!=null && datosTO.getHoraterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getHoraterminacion())+"', ");
		}
		if (datosTO.getUsuarioterminacion()!=null && datosTO.getUsuarioterminacion().trim().length()>0)
		{
			sqlInserta.append(" '"+literal(datosTO.getUsuarioterminacion())+"', ");
		}
		if (datosTO.getNumeroremisionot() != null && datosTO.getNumeroremisionot().trim().length() > 0)
		  sqlInserta.append(datosTO.getNumeroremisionot() + ", ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length()> 0)
		 sqlInserta.append(datosTO.getItmremisot() + ", ");
		/*campos obligatorios*/
		sqlInserta.append(" '"+literal(String.valueOf(VentanaLogueo.usuario))+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		ds.dbAS.insert(sqlInserta.toString());
		return numContrCal;
	}

	public void acutalizaDetallInfContrl(String numir, String numContr, String numItemOrc, String codArt)throws SQLException
	{
		String sqlEdita = "update "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE set "+
		 " NROCTRLCAL = " + numContr+" where "+
		"	numir = " +  numir + " and "+
		"	itmorcmpr = " + numItemOrc + " and "+
		"	codartic = " + codArt;
		try
		{
			ds.dbAS.update(sqlEdita);
		}
		catch (SQLException sqe)
		{
			if (sqe.getMessage().trim().indexOf("Not updated records")==-1)
			{
				throw sqe;
			}			
		}
	}
	public void acutalizaDetallInfContrlOT(String numir, String numContr, String numItemOT, String codArt)throws SQLException
	{
		String sqlEdita = "update "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE set "+
		 " NROCTRLCAL = " + numContr+" where "+
		"	numir = " +  numir + " and "+
		"	ITMREMISOT = " + numItemOT + " and "+
		"	codartic = " + codArt;
		try
		{
			ds.dbAS.update(sqlEdita);
		}
		catch (SQLException sqe)
		{
			if (sqe.getMessage().trim().indexOf("Not updated records")==-1)
			{
				throw sqe;
			}			
		}
	}

    public String[] esProveedAutoretenedor(String nitProveedor)throws SQLException
    {
        String[] esauto = null;

        String sqlEsauto = "select ter.ESAUTORET, ter.TIPOREGIMEN, tir.PORCENTAJE " +

        "	from "+DesarrolloConsultas.tablas.get("NIPFTERC")+".NIPFTERC ter " +

        "	inner join "+DesarrolloConsultas.tablas.get("NIPFTIRE")+".NIPFTIRE tir on ter.TIPOREGIMEN = tir.ID " +

        "	inner join "+ DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER igt on igt.IDENTIFICACION = ter.IDENTIFICACION" +

        "	where igt.ID = " + nitProveedor;

        ResultSet rs = ds.dbAS.select(sqlEsauto);
        if (rs != null && rs.next())
        {
            esauto = new String[3];
            esauto[0] = rs.getString(1);//ESAUTORET
            esauto[1] = rs.getString(2);//TIPOREGIMEN
            esauto[2] = rs.getString(3);//PORCENTAJE
        }
        if (rs != null)
        {
            try{rs.getStatement().close();}catch(SQLException sqle){}
        }
        ds.dbAS.cerrarRs(rs);
        if (esauto == null)
        {
            throw new SQLException("El query: "+sqlEsauto+" no produjo resultados ");
        }
        return esauto;
    }

	
	
	public double[] valTipoRegimen(String tipo)throws SQLException
	{
		double[] valores = null;
		String sqlValores = "select valorbase, porcentaje, cast(coalesce(retieneiva, '0') as numeric(2))" +
		" from "+DesarrolloConsultas.tablas.get("NIPFTFTE")+".NIPFTFTE where tipo = " + tipo;
		ResultSet rs = ds.dbAS.select(sqlValores);
		if (rs != null && rs.next())
		{
			valores = new double[3];
			valores[0] = rs.getDouble(1);
			valores[1] = rs.getDouble(2);
			valores[2] = rs.getDouble(3);
		}
		if (rs != null)
		{
			try{rs.getStatement().close();}catch(SQLException sqle){}
		}		
		ds.dbAS.cerrarRs(rs);
		if (valores == null)
		{
			throw new SQLException("El query: "+sqlValores+" no produjo resultados ");
		}
		return valores;
	}
	
	public void actualizaEncabIR(IfreenTO datos, String numeroIR) throws SQLException{
		String actualiza = "update " + DesarrolloConsultas.tablas.get("INPFIFREEN") + ".INPFIFREEN " +
		" set " +
		"	TOTALCOMPRA = "+ (datos.getTotalcompra()!=null && datos.getTotalcompra().trim().length()>0?datos.getTotalcompra().trim(): "0") + ", " +
		"	VALORIVA = "+ (datos.getValoriva()!=null && datos.getValoriva().trim().length()>0?datos.getValoriva().trim(): "0") + ", " +
		"	RETENCION = "+ (datos.getRetencion()!=null && datos.getRetencion().trim().length()>0?datos.getRetencion().trim(): "0") + ", " +
		"	RETEIVA = "+ (datos.getReteiva()!=null && datos.getReteiva().trim().length()>0?datos.getReteiva().trim(): "0") + ", " +
		"	ESTADO = 'TER', " +
		"	VLRAPAGAR = "+ (datos.getVlrapagar()!=null && datos.getVlrapagar().trim().length()>0?datos.getVlrapagar().trim(): "0") + " " +
		" where " +
		"	NUMEROIR = "+numeroIR;
		ds.dbAS.update(actualiza);
	}
	
	// Writes a value as the body of an SQL character literal
	private static String literal(String valor)
	{
		return valor.replace("'", "''");
	}
	
	// Returns the SQL text that looks up the project warehouse for an order item
	public String getIdBodegaProyecto (String nroOC, String item)
	{
		StringBuffer sql = new StringBuffer("");
		sql.append(" SELECT PRY.CODBODEGA \n");
		sql.append(" FROM MSIMDATOS.CMPFDETSCO DSC \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DSP \n");
		sql.append(" ON DSP.NROSOLICITUDCOMPRA = DSC.NUMEROSOLICITUDCOMPRA \n");
		sql.append(" AND DSP.ITEMSOLICITUDCOMPRA = DSC.ITEM \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ESP \n");
		sql.append(" ON ESP.NUMEROSOLICITUDPEDIDO = DSP.NUMEROSOLICITUDPEDIDO \n");
		sql.append(" INNER JOIN "+ DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC PRY \n");
		sql.append(" ON PRY.ID = ESP.PROYECTO \n");
		sql.append(" WHERE DSC.NROORDENCOMPRA = " + nroOC + " \n");
		sql.append(" AND DSC.ITEMORDENCOMPRA = "+ item +" \n");
		return sql.toString();
	}
	
}
