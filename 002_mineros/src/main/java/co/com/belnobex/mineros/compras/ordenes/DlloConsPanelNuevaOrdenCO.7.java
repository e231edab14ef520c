package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {
	static Logger log;

	private static StringBuffer SQLNuevaOrdenCompra		 = null;
	private static StringBuffer SQLEditarOrdenCompra 	 = null;
	
	/**
	 * Acceso a base de datos usado para las consultas sencillas que hace la clase.
	 */
	public DesarrolloConsultas ds = null;
	
	/**
	 * Devuelve hasta tres ordenes de compra anteriores del articulo, cada una como
	 * { proveedor(costo), numero de orden, fecha }.
	 */
	private Vector obtenerUltimosProveedores(String idArticulo) throws SQLException{
		
		Vector proveedores = new Vector();
								
		String query = new StringBuffer(
			" select ")
		.append("\tTER.RAZONSOCIAL || '(' || cast(DOR.COSTOUNITARIO as varchar(20)) || ')', ")			 
		.append(" ORC.NUMEROORDENCOMPRA, ")			 
		.append("cast(cast(ORC.FECINGRESA as DATE) as varchar(8))")
		.append("from ")			 
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR on ORC.NUMEROORDENCOMPRA = DOR.NUMEROORDENCOMPRA ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON TER.ID = ORC.PROVEEDOR ")
		.append("WHERE ")
		.append("\tORC.ESTADO <> 'DIL' ")
		.append("\tAND DOR.CODIGOARTICULO = ").append(literalNumerico(idArticulo)).append(" ")
		.append("order by DOR.FECINGRESA ")
		.append("FETCH FIRST 3 ROW ONLY ")	
		.toString();
		
		try {
			ResultSet rs =  ds.dbAS.select(query);
			
			if( rs != null ) {
				while( rs.next() ) {
					String dato1 = "";
					dato1 =  rs.getString(1);
					String numOrCompra = rs.getString(2);
					String fechaOrCompra = rs.getString(3);

					if( dato1 == null )				dato1 = "";
					if( numOrCompra == null )		numOrCompra = "";
					if( fechaOrCompra == null )		fechaOrCompra = "";
					
					String[] ordsCompra = { dato1, numOrCompra, fechaOrCompra};
					proveedores.add(ordsCompra);
				}
				
			}
			
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			
			try{
				stmt.close();
			} catch (Exception ex) {
				
			}	
		} catch (SQLException exc) {
			throw exc;
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		
		
		return proveedores;
		
	}
	
	private static String literalNumerico(String valor) throws SQLException {
		if( valor == null ) {
			return "null";
		}
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException ex) {
			throw new SQLException("Codigo de articulo no numerico: " + valor);
		}
	}
	
	public static String checkNull(String stringObject)
	{
		if( stringObject == null || !( stringObject.length() > 0 ) )
		{
			stringObject = "";
		}
		return stringObject;
	}

	/**
	 * Consulta de las lineas de una orden de compra existente; el llamador
	 * debe agregar el numero de la orden al final.
	 */	
	public static String getSQLEditarOrdenCompra( ) {
		StringBuffer SQLEditarOrdenCompra = new StringBuffer( "" );
		SQLEditarOrdenCompra.append( "SELECT\t" );
		SQLEditarOrdenCompra.append( "\tCAST(0 AS NUMERIC(12)) AS NUMEROSOLICITUDCOMPRA, " );
		SQLEditarOrdenCompra.append( "\tCAST(0 AS NUMERIC(12)) AS ITEMSOLICITUDCOMPRA, " );
		SQLEditarOrdenCompra.append( "\tB.ITEM, " );
		SQLEditarOrdenCompra.append( "\tB.TIPOPLANCUENTAS, " );
		SQLEditarOrdenCompra.append( "\tB.CUENTACONTABLE, " );
		SQLEditarOrdenCompra.append( "\tB.IDCUENTACONTABLE, " );
		SQLEditarOrdenCompra.append( "\tA.TIPOARTICULO," );
		SQLEditarOrdenCompra.append( "\tCOALESCE(ART.CODIGOARTICULO, 0) CODIGOARTICULO," );
		SQLEditarOrdenCompra.append( "\tB.DESCRIPCIONARTICULO," );
		SQLEditarOrdenCompra.append( "\tB.UNIDADMEDIDA," );
		SQLEditarOrdenCompra.append( "\tB.CANTIDADSOLICITADA," );
		SQLEditarOrdenCompra.append( "\tB.TIPONEGOCIACION, " );
		SQLEditarOrdenCompra.append( "\tB.PERIODICIDAD, " );
		SQLEditarOrdenCompra.append( "\tB.VIGENCIA, " );
		SQLEditarOrdenCompra.append( "\tB.CANTIDADPEDIDA," );
		SQLEditarOrdenCompra.append( "\tB.NUMEROCOTIZACION," );
		SQLEditarOrdenCompra.append( "\tA.PROVEEDOR," );
		SQLEditarOrdenCompra.append(
		"\t(CASE WHEN 1=1 THEN null " +
		"ELSE CAST('' \t\tAS VARCHAR(1))    END) AS PROVEEDORDSC," );

		SQLEditarOrdenCompra.append( "\tA.NUMEROORDENCOMPRA," );
		SQLEditarOrdenCompra.append( "\tA.TIPOCOMPRA," );
		SQLEditarOrdenCompra.append( "\tB.COSTOUNITARIO," );
		SQLEditarOrdenCompra.append( "\tA.TIPOMONEDA," );
		SQLEditarOrdenCompra.append( "\tB.FECHAENTREGA," );
		
		SQLEditarOrdenCompra.append( "\tA.CONDICIONESPAGO," );
		SQLEditarOrdenCompra.append( "\tA.DIASVENCIMIENTO," );
		SQLEditarOrdenCompra.append( "\tA.FORMA1PORC," );
		SQLEditarOrdenCompra.append( "\tA.FORMA1DIAS," );
		SQLEditarOrdenCompra.append( "\tA.FORMA2PORC," );
		SQLEditarOrdenCompra.append( "\tA.FORMA2DIAS," );
		SQLEditarOrdenCompra.append( "\tB.IVA," );
		SQLEditarOrdenCompra.append( "\tB.VALORTOTAL," );
		SQLEditarOrdenCompra.append( "\tB.OBSERVACIONESESTADO," );
		SQLEditarOrdenCompra.append( "\tCAST('0' AS CHAR(1)) AS GENERAR_OC, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGODEPLANO, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGOESPECIFICACIONTECNICA, " );
		SQLEditarOrdenCompra.append( "\tB.CENTROCOSTOS, " );
		SQLEditarOrdenCompra.append( "\tB.PERIODICIDAD, " );
		SQLEditarOrdenCompra.append( "\tCAST('' AS CHAR(1)) AS DETALLE, " );
		SQLEditarOrdenCompra.append( "\tB.CODIGOARTICULO " );
		SQLEditarOrdenCompra.append( " FROM " );
		SQLEditarOrdenCompra.append( DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC A " );
		SQLEditarOrdenCompra.append( "\tINNER JOIN " );
		SQLEditarOrdenCompra.append( DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC B " );
		SQLEditarOrdenCompra.append( "\tON " );
		SQLEditarOrdenCompra.append( "\tA.NUMEROORDENCOMPRA = B.NUMEROORDENCOMPRA " );
		SQLEditarOrdenCompra.append( new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON B.CODIGOARTICULO = ART.ID  ").toString() );
		SQLEditarOrdenCompra.append( " WHERE 1=1 AND A.NUMEROORDENCOMPRA = " );

		return SQLEditarOrdenCompra.toString();
	}

	public static String getSQLNuevaOrdenCompra( String usuario ) {
		// comillas duplicadas para que el usuario no rompa el literal SQL
		String usuarioSql = usuario == null ? null : usuario.replace("'", "''");
		StringBuffer SQLNuevaOrdenCompra = new StringBuffer( "" );
		SQLNuevaOrdenCompra.append( "SELECT\t" );
		SQLNuevaOrdenCompra.append( "\n\tA.NUMEROSOLICITUDCOMPRA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.ITEM AS ITEMSOLICITUDCOMPRA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.ITEM, " );
		SQLNuevaOrdenCompra.append( "\n\tB.TIPOPLANCUENTAS, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CUENTACONTABLE, " );
		SQLNuevaOrdenCompra.append( "\n\tB.IDCUENTACONTABLE, " );
		SQLNuevaOrdenCompra.append( "\n\tA.TIPOARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tART.CODIGOARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tB.DESCRIPCIONARTICULO," );
		SQLNuevaOrdenCompra.append( "\n\tB.UNIDADMEDIDA," );
		SQLNuevaOrdenCompra.append( "\n\tB.CANTIDADSOLICITADA," );
		SQLNuevaOrdenCompra.append( "\n\tB.TIPONEGOCIACION, " );
		SQLNuevaOrdenCompra.append( "\n\tB.PERIODICIDAD, " );
		SQLNuevaOrdenCompra.append( "\n\tB.VIGENCIA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CANTIDADSOLICITADA AS CANTIDADPEDIDA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS NUMEROCOTIZACION," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(12))   END) AS PROVEEDOR," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST('' \t\tAS VARCHAR(1))    END) AS PROVEEDORDSC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CURRENT_TIMESTAMP       \t\t  END) AS FECHAENTREGA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS TIPOCOMPRA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS COSTOUNITARIO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS TIPOMONEDA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN null " +
						"ELSE CURRENT_TIMESTAMP       \t\t  END) AS FECHAENTREGA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN ''   " +
						"ELSE CAST(''    \tAS CHAR(10))      END) AS CONDICIONESPAGO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0     \tAS NUMERIC(3))    END) AS DIASVENCIMIENTO," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0.00 " +
						"ELSE CAST(0.00  \tAS NUMERIC(5,2))  END) AS FORMA1PORC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0     \tAS NUMERIC(3))    END) AS FORMA1DIAS," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0.00 " +
						"ELSE CAST(0.00  \tAS NUMERIC(5,2))  END) AS FORMA2PROC," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0    \tAS NUMERIC(3))    END) AS FORMA2DIAS," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS IVA," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN 0    " +
						"ELSE CAST(0  \t\tAS NUMERIC(9))    END) AS VALORTOTAL," );
		SQLNuevaOrdenCompra.append( "\n\t" +
										"(CASE WHEN 1=1 THEN ''   " +
						"ELSE CAST('' AS VARCHAR(1))  \t\t  END) AS OBSERVACIONESESTADO," );
		SQLNuevaOrdenCompra.append( "\n\tCAST('0' AS CHAR(1)) AS GENERAR_OC, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGODEPLANO, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGOESPECIFICACIONTECNICA, " );
		SQLNuevaOrdenCompra.append( "\n\tB.CENTRODECOSTOS, " );
		SQLNuevaOrdenCompra.append( "\n\tB.PERIODICIDAD, " );
		SQLNuevaOrdenCompra.append( "\n\tCAST('' AS CHAR(1)) AS DETALLE,  " );
		SQLNuevaOrdenCompra.append( "\n\tB.CODIGOARTICULO, " );
		SQLNuevaOrdenCompra.append( "\n\tCOALESCE(B.OBSERVPROV, '') AS \"OBSERVACIONES PROVEEDOR\" " );
		SQLNuevaOrdenCompra.append( "\n FROM " );
		SQLNuevaOrdenCompra.append(DesarrolloConsultas.tablas.get("CMPFENCSCO")).append(".CMPFENCSCO A "  );

		SQLNuevaOrdenCompra.append( "\n\tINNER JOIN " );
		SQLNuevaOrdenCompra.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO B " );

		SQLNuevaOrdenCompra.append( "\n\tON " );
		SQLNuevaOrdenCompra.append( "\n\tA.NUMEROSOLICITUDCOMPRA = B.NUMEROSOLICITUDCOMPRA ");
		// condicion por responsable de compra: solo lineas sin comprador o del usuario dado
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USR ON B.COMPRADOR = USR.ID  ").toString());
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tLEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON B.CODIGOARTICULO = ART.ID  ").toString());
		SQLNuevaOrdenCompra.append( "\n WHERE " );
		SQLNuevaOrdenCompra.append( "\n \tB.ESTADO = 'DIL' AND " );
		SQLNuevaOrdenCompra.append(new StringBuffer("\n\tCOALESCE(USR.LOGIN, '").append(usuarioSql).append("') = '").append(usuarioSql).append("'").toString());
		log.debug( "sql nueva orden de compra :::: " + SQLNuevaOrdenCompra.toString() );
		return SQLNuevaOrdenCompra.toString();
	}

	/**
	 * @param sb the sqlEditarOrdenCOmpra to set
	 */
	public static void setSQLEditarOrdenCompra( StringBuffer sb ) {
		SQLEditarOrdenCompra = sb;
	}

	/**
	 * @param sb the sqlNuevaOrdenCOmpra to set
	 */
	public static void setSQLNuevaOrdenCompra( StringBuffer sb ) {
		SQLNuevaOrdenCompra = sb;
	}

}
