package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DlloconsReciboBagre {
	
	public DesarrolloConsultas ds = null;
	
	/**
	 * Builds the receipt header insert. Each optional column and its value are added under the
	 * same null/blank test and in the same order below, so the two lists stay aligned. Changing
	 * one list without the other shifts values into the wrong columns. Numeric fields go in
	 * unquoted through numero, and text fields go in quoted through texto.
	 */
	public String insertarEncabIR( IfreenTO datosTO ) throws SQLException
	{		
		// The number is taken before the insert and written into datosTO, so the caller sees it
		// even if the insert fails.
		String numerIR = ds.proximoConsec("IR");
		
		datosTO.setNumeroir(numerIR);
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFIFREEN"));
		sqlInserta.append(".INPFIFREEN ( ");
		sqlInserta.append(" NUMEROIR, ");
		if ( datosTO.getNumdespacho() != null && datosTO.getNumdespacho().trim().length() > 0)
			sqlInserta.append(" NUMDESPACHO, ");
		if ( datosTO.getEmptransp() != null && datosTO.getEmptransp().trim().length() > 0)
			sqlInserta.append(" EMPTRANSP, ");
		if ( datosTO.getTransprtdor() != null && datosTO.getTransprtdor().trim().length() > 0)
			sqlInserta.append(" TRANSPRTDOR, ");
		if ( datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(" TIPOENVIO, ");
		if ( datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(" PLACA, ");
		if ( datosTO.getNumordcmpr() != null && datosTO.getNumordcmpr().trim().length() > 0)
			sqlInserta.append(" NUMORDCMPR, ");
		if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0)
			sqlInserta.append(" PROVEEDOR, ");
		if ( datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(" TIPOCOMPRA, ");
		if ( datosTO.getNumfactura() != null && datosTO.getNumfactura().trim().length() > 0)
			sqlInserta.append(" NUMFACTURA, ");
		if ( datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(" NUMREMISION, ");
		if ( datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() > 0)
			sqlInserta.append(" TIPOARTICULO, ");
		if ( datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0)
			sqlInserta.append(" TIPOMONEDA, ");
		if ( datosTO.getVlrcopmoncmpr() != null && datosTO.getVlrcopmoncmpr().trim().length() > 0)
			sqlInserta.append(" VLRCOPMONCMPR, ");
		if ( datosTO.getTotalcompra() != null && datosTO.getTotalcompra().trim().length() > 0)
			sqlInserta.append(" TOTALCOMPRA, ");
		if ( datosTO.getValoriva() != null && datosTO.getValoriva().trim().length() > 0)
			sqlInserta.append(" VALORIVA, ");
		if ( datosTO.getRetencion() != null && datosTO.getRetencion().trim().length() > 0)
			sqlInserta.append(" RETENCION, ");
		if ( datosTO.getReteiva() != null && datosTO.getReteiva().trim().length() > 0)
			sqlInserta.append(" RETEIVA, ");
		if ( datosTO.getVlrapagar() != null && datosTO.getVlrapagar().trim().length() > 0)
			sqlInserta.append(" VLRAPAGAR, ");
		if ( datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(" OBSERVACIONES, ");
		if ( datosTO.getNumremisot() != null && datosTO.getNumremisot().trim().length() > 0)
			sqlInserta.append(" NUMREMISOT, ");
		// These six columns are always present, and they match the six fixed values appended at
		// the end.
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append(" FECHARECIBO, ");
		sqlInserta.append(" HORARECIBO, ");
		sqlInserta.append(" USUARIORECIBO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// A blank field is left out of the statement rather than sent as an empty value, so the
		// column gets its database default.
		sqlInserta.append(new StringBuffer( numero( datosTO.getNumeroir() ) ).append(", ").toString() );
		if ( datosTO.getNumdespacho() != null && datosTO.getNumdespacho().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getNumdespacho() ) ).append(", ").toString() );
		if ( datosTO.getEmptransp() != null && datosTO.getEmptransp().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getEmptransp() ) ).append(", ").toString() );
		if ( datosTO.getTransprtdor() != null && datosTO.getTransprtdor().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getTransprtdor() ) ).append(", ").toString() );
		if ( datosTO.getTipoenvio() != null && datosTO.getTipoenvio().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipoenvio() ) ).append( "', " ).toString() );
		if ( datosTO.getPlaca() != null && datosTO.getPlaca().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getPlaca() ) ).append( "', " ).toString() );
		if ( datosTO.getNumordcmpr() != null && datosTO.getNumordcmpr().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getNumordcmpr() ) ).append(", ").toString() );
		if ( datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getProveedor() ) ).append(", ").toString() );
		if ( datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipocompra() ) ).append( "', " ).toString() );
		if ( datosTO.getNumfactura() != null && datosTO.getNumfactura().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getNumfactura() ) ).append( "', " ).toString() );
		if ( datosTO.getNumremision() != null && datosTO.getNumremision().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getNumremision() ) ).append( "', " ).toString() );
		if ( datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipoarticulo() ) ).append( "', " ).toString() );
		if ( datosTO.getTipomoneda() != null && datosTO.getTipomoneda().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getTipomoneda() ) ).append( "', " ).toString() );
		if ( datosTO.getVlrcopmoncmpr() != null && datosTO.getVlrcopmoncmpr().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getVlrcopmoncmpr() ) ).append(", ").toString() );
		if ( datosTO.getTotalcompra() != null && datosTO.getTotalcompra().trim().length() > 0)
			sqlInserta.append( new StringBuffer( numero( datosTO.getTotalcompra() ) ).append(", ").toString() );
		if ( datosTO.getValoriva() != null && datosTO.getValoriva().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getValoriva() ) ).append(", ").toString() );
		if ( datosTO.getRetencion() != null && datosTO.getRetencion().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getRetencion() ) ).append(", ").toString() );
		if ( datosTO.getReteiva() != null && datosTO.getReteiva().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getReteiva() ) ).append(", ").toString() );
		if ( datosTO.getVlrapagar() != null && datosTO.getVlrapagar().trim().length() > 0)
			sqlInserta.append(new StringBuffer( numero( datosTO.getVlrapagar() ) ).append(", ").toString() );
		if ( datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" '").append( texto( datosTO.getObservaciones() ) ).append( "', " ).toString() );
		if ( datosTO.getNumremisot() != null && datosTO.getNumremisot().trim().length() > 0)
			sqlInserta.append(new StringBuffer(" ").append( numero( datosTO.getNumremisot() ) ).append( ", " ).toString() );
		// This is the fixed initial state for every new header.
		sqlInserta.append(" 'PRO', ");
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		// The logged-in user fills both USUARIORECIBO and USRINGRESA.
		sqlInserta.append(new StringBuffer(" '").append(texto(VentanaLogueo.usuario)).append("', ").toString() );
		sqlInserta.append(new StringBuffer(" '").append(texto(VentanaLogueo.usuario)).append("', ").toString() );
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		ds.dbAS.insert(sqlInserta.toString());
		
		return numerIR;
	}
	
	/**
	 * Returns true only when the order's currency is the one set as TIPOMONEDALOCAL in GEPFPARAME.
	 * An unknown order number or a currency with no match counts as 0 rows and gives false.
	 */
	public boolean esMonedaLocal( String numOrdCompra ) throws SQLException
	{
		boolean esLocal = false;
		
		String valida = new StringBuffer("select count(*) \n from   \n ")
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC orc \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA mon on orc.TIPOMONEDA = mon.ID \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME par on par.TIPOMONEDALOCAL = mon.id ")
		.append("where ")
		.append("\torc.NUMEROORDENCOMPRA = ").append(numero(numOrdCompra)).append(" ")
		.toString();
		
		Statement stmt = null;
		ResultSet rs = ds.dbAS.select(valida);
		if ( rs != null )
		{
			if ( rs.next() )
			{
				int numValid = rs.getInt(1);
				esLocal = numValid > 0;
			}
		}
		// The statement is fetched before the result set is closed, because it is read from the
		// result set. Errors on closing it are ignored so that they do not hide the result already
		// computed.
		if (rs != null) {
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception e) {
			}
		}
		return esLocal;
	}
	
	/**
	 * Returns the CODMONEDA of the order's currency. It returns "" when no row is found, or null
	 * if the column is null. Only the first row is read.
	 */
	public String getTipoMoneda( String numOrdCompra ) throws SQLException
	{
		String tipoMoneda = "";
		
		String valida = new StringBuffer("select mon.CODMONEDA \n from    \n ")
		.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC orc \n ")
		.append("\tinner join ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA mon on orc.TIPOMONEDA = mon.ID \n ")
		.append("\t ")
		.append("where ")
		.append("\torc.NUMEROORDENCOMPRA = ").append(numero(numOrdCompra)).append(" ")
		.toString();
		
		Statement stmt = null;
		ResultSet rs = ds.dbAS.select(valida);
		if ( rs != null )
		{
			if ( rs.next() )
			{
				tipoMoneda = rs.getString(1);
			}
		}
		if (rs != null) {
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try {
				stmt.close();
			} catch (Exception e) {
			}
		}
		
		return tipoMoneda;
	}
	
	/**
	 * Sets CANTRECIBBAGRE on the dispatch line identified by ITEM and stamps the editing user and
	 * time.
	 */
	public void actualizaCantidadDespacho( String itemDespacho, String cantidad ) throws SQLException
	{
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFDSMDDE"))
		.append(".INPFDSMDDE set ")
		.append("\tCANTRECIBBAGRE = ").append( numero( cantidad ) )
		.append(", USREDITA = '").append(texto(VentanaLogueo.usuario))
		.append("', FECEDITA = CURRENT_TIMESTAMP ")
		.append(" where ITEM = ").append(numero(itemDespacho)).append("")
		.toString();
		
		ds.dbAS.update( sqlEdita );
	}
	
	/**
	 * Sets the state of the dispatch header identified by NUMDESPACHO and stamps the editing user
	 * and time.
	 */
	public void actualizaEstadoEncDesp( String numDespacho, String estado ) throws SQLException
	{
		String sqlEdita = new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("INPFDSMDEN"))
		.append(".INPFDSMDEN set ")
		.append("\tESTADO = '").append( texto( estado ) ).append("' ")
		.append(", USREDITA = '").append(texto(VentanaLogueo.usuario))
		.append("', FECEDITA = CURRENT_TIMESTAMP  ")
		.append("where NUMDESPACHO = ").append(numero(numDespacho)).append(" ")
		.toString();
		
		ds.dbAS.update( sqlEdita );
	}
	
	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal. For example, O'Neil
	 * becomes O''Neil. A null argument becomes the text null inside the quotes, not SQL NULL.
	 */
	private static String texto( Object valor )
	{
		return String.valueOf( valor ).replace( "'", "''" );
	}
	
	/**
	 * Checks that the value parses as a BigDecimal before it is placed unquoted in SQL. For
	 * example, "12.50" passes and "12,50" throws. A null value returns "null", so it is written as
	 * SQL NULL. The value returned is the original, untrimmed, because surrounding spaces are
	 * harmless in SQL.
	 */
	private static String numero( String valor ) throws SQLException
	{
		if ( valor == null )
			return String.valueOf( valor );
		try {
			new BigDecimal( valor.trim() );
		} catch (NumberFormatException e) {
			throw new SQLException( "Valor numerico invalido: " + valor );
		}
		return valor;
	}

}
