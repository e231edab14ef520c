package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import org.apache.log4j.Logger;

public class DlloconsReciboBagre
{
	//Manejador de conexion a la db
	public DesarrolloConsultas ds = null;
	//variable para loguear resultados
	Logger logs;
	
	/**
	 * Crea en el kardex los movimientos correspondientes a la 
	 * entrada del bagre.
	 * 
	 * @param numIr
	 * @param infReEn
	 * @param detalles
	 * @param valCambio
	 * @throws SQLException
	 */
	public void insertaKardex2(String numIr,
		IfreenTO infReEn,
		ArrayList detalles,
		double valCambio) throws SQLException
	{
		Iterator iter = detalles.iterator();
		while(iter.hasNext())		
		{
			IfredeTO element = (IfredeTO)iter.next();	
			if(element.getCodartic() == null || element.getCodartic().toString().trim().length()<=0)
				continue;
			
			double cantMvto = 0; //cantidad del movimiento
			double valUnitVta = 0; //valor unitario de venta del articulo
			try { cantMvto = Double.parseDouble(element.getCanrecbag().toString()); }
			catch(Exception e) { }
			//busca la bodega
			String idbodega = "";
			String[][] idBodegaProy = matrizConsulta
				(getIdBodegaProyecto(element.getNumordcompra(),element.getItmorcmpr()));
			if(idBodegaProy[0][0].toString().equals(""))
				idbodega = getIdBodega("00001")+"";
			else
				idbodega = idBodegaProy[0][0].toString();
			//verifica si el repuesto ingresara en consigna o no
			String enConsigna = "N";
			String proveedor = "";
			if(element.getTiponeg() != null &&
				element.getTiponeg().toString().trim().equalsIgnoreCase("C"))
			{
				enConsigna = "S";
				proveedor = infReEn.getProveedor();
			}
			//obtiene valores de inventario inicial
			double[] vlrsIniciales = getValrsIniciales
				(element.getCodartic().toString(), idbodega, enConsigna);
			//setea el costo unitario de mvto con el costo de la OC en esta moneda
			double costoMvto = 0;
			try { costoMvto = Double.parseDouble(element.getCstunitar().toString())*valCambio; }
			catch(Exception e) { }			
			double valMvto = cantMvto*costoMvto;
			double valVta = valUnitVta*cantMvto;
			
			double cantFinal = vlrsIniciales[0]+cantMvto;
			double costUnFinal = costoMvto;
			double valFinal = cantFinal*costoMvto;
			//trata de obtener el id del tipo de mvto
			String[] tipoMov = {"0","0"};
			try { tipoMov = getIdTipMvto(infReEn.getTipocompra()); }
			catch (Exception ex) { logs.error("no fue posible consultar el tipo de movimiento", ex); }
			//se crea el registro en el kardex
			StringBuffer sqlCreaKardex = new StringBuffer ("INSERT INTO ");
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
			
			sqlCreaKardex.append(idbodega+", ");
			sqlCreaKardex.append(new StringBuffer(" '").append((infReEn.getTipoarticulo()
				.toString().trim().length() > 0 ? 
				infReEn.getTipoarticulo().toString().trim().trim()
				.equalsIgnoreCase("INV") ? "S":"N" : "N")).append("', ").toString());
			sqlCreaKardex.append(element.getCodartic().toString().trim()+", ");			
			//escapa las comillas simples de la descripcion
			sqlCreaKardex.append(new StringBuffer(" '").append(element.getDscartic().toString()
				.trim().replace("'", "''")).append("', ").toString());			
			sqlCreaKardex.append(vlrsIniciales[0]+", ");
			sqlCreaKardex.append(vlrsIniciales[1]+", ");
			sqlCreaKardex.append(vlrsIniciales[2]+", ");			
			sqlCreaKardex.append(" 'IR', ");
			sqlCreaKardex.append(new StringBuffer(" ").append(tipoMov[0]).append(", ").toString());			
			sqlCreaKardex.append(cantMvto+", ");
			sqlCreaKardex.append(" 'E', ");
			sqlCreaKardex.append(costoMvto+", ");
			sqlCreaKardex.append(valMvto+", ");			
			sqlCreaKardex.append(cantFinal+", ");
			sqlCreaKardex.append(costoMvto+", ");
			sqlCreaKardex.append(infReEn.getNumordcmpr()+", ");
			sqlCreaKardex.append(numIr+", ");
			sqlCreaKardex.append(valFinal+", ");
			sqlCreaKardex.append(element.getCtacont()+", ");
			if(proveedor.trim().length() > 0)
				sqlCreaKardex.append(proveedor+", ");
			sqlCreaKardex.append(" '"+VentanaLogueo.usuario+"', ");
			sqlCreaKardex.append(" CURRENT_TIMESTAMP, ");
			sqlCreaKardex.append("'"+enConsigna+"')");
			
			if(element.getCodartic().toString().trim().length()>0 &&
				!element.getCodartic().toString().trim().equals("-1") &&
				!element.getCodartic().toString().trim().equals("0"))
				try
				{
					//verifica si hay un proceso activo con el objetivo de insertar en el kardex
					if(DlloConsInventHelper.hayProcesoActivo())
						throw new SQLException("No se pudo crear registro en el kardex, "+
							"ya existe un proceso activo", "PRCSACT", 5050);
					//********************************************************
					//si llega hasta aca es porque no hay un proceso activo 
					//por lo tanto procede a crear el registro en el kardex
					//********************************************************
					//inserta el registro en kardex
					ds.dbAS.insert(sqlCreaKardex.toString());
				}
				catch(SQLException e)
				{
					logs.error (
						new StringBuffer("Error al tratar de crear entrada en el kardex "+
						"para el detalle del informe de recibo Nro. ").append(numIr)
						.append(" ejecutando el sql:\n  ").append(sqlCreaKardex.toString())
						.toString(),e);
					throw e;
				}						
		}
	}
	
	/**
	 * Metodo para obtener una matriz con los tipos de articulos que seran
	 * manejados por el sistema
	 * 
	 * @return matriz de tipos de articulos
	 */
	public String[][] getTiposArticul()
	{
		String[][] value = {
			{"INV","Inventario"},
			{"CAC","Compra activada"},
			{"CGA","Compra gasto"},
			{"SER","Servicio COM Combustible"}		
		};
		return value;
	}
	/**
	 * matriz con los tipos de venta
	 * @return matriz de tipos de venta
	 */
	public String[][] getTiposVenta()
	{
		String[][] value = {
			{"L","Local"},
			{"N","Nacional"},
			{"I","Internacional"}
		};
		return value;
	}
}
