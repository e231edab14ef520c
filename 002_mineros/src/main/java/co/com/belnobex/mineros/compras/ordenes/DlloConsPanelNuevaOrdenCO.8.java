package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {

  static Logger log;
  

  public DesarrolloConsultas ds = null;
  /**
   * Taken from VentanaLogueo.usuario when the object is built, so a later login change is not seen
   * by an existing instance.
   */
  private String currentUser = VentanaLogueo.usuario;

  /**
   * Doubles single quotes so a value stays inside its quoted SQL literal, e.g. O'Neil becomes
   * O''Neil. Null stays null and is appended as the word null.
   */
  private static String texto( String valor ) {
    return ( valor == null ) ? null : valor.replace( "'", "''" );
  }

  /**
   * Validates by parsing with BigDecimal and returns the trimmed text unchanged, so only a literal
   * Java accepts as a decimal reaches the SQL. Null and blank both fail and surface as
   * SQLException, not NumberFormatException, so callers need handle only one exception type.
   */
  private static String numero( String valor ) throws SQLException {
    String v = ( valor == null ) ? "" : valor.trim();
    try {
      new BigDecimal( v );
    }
    catch( NumberFormatException e ) {
      throw new SQLException( "Valor numérico inválido: " + v );
    }
    return v;
  }

  private static String listaNumeros( String valores ) throws SQLException {
    // Splits on commas and validates each part with numero, so "12, 15" yields "12,15". A null
    // list becomes one empty part and fails, which keeps an empty IN ( ) from ever being built. An
    // empty element such as "12,,15" also fails.
    String[] partes = ( valores == null ) ? new String[] { "" } : valores.split( "," );
    StringBuffer lista = new StringBuffer( "" );
    for( int i = 0; i < partes.length; i++ ) {
      if( i > 0 ) {
        lista.append( "," );
      }
      lista.append( numero( partes[i] ) );
    }
    return lista.toString();
  }


  /* Método que actualiza el estado de las solicitudes involucradas en la orden de compra
     @param solicitudesCompra  */
  public void actualizarNuevoEstadoSolicitudCO( String solicitudesCompra )
      throws SQLException {

    String solicitudCompra         = "";
    String estadoFinal             = "";
    int    registrosTotales        = 0;
    int    registroEncontradosDIL  = 0;
    int    registroEncontradosPRO  = 0;
    int    registroEncontradosTER  = 0;

    //Preparar el SQL que va a validar los estados
    StringBuffer sqlValidacionEstados = new StringBuffer( "" );
    sqlValidacionEstados.append( " SELECT " );
    sqlValidacionEstados.append( " 	NUMEROSOLICITUDCOMPRA, " );
    sqlValidacionEstados.append( " 	COUNT(*) as REGISTROSTOTALES,  " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'DIL' THEN 1 ELSE  0 END) as ENCONTRADOSDIL,  " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'PRO' THEN 1 ELSE  0 END) as ENCONTRADOSPRO, " );
    sqlValidacionEstados.append( " 	SUM(CASE WHEN ESTADO = 'TER' THEN 1 ELSE  0 END) as ENCONTRADOSTER" );
    sqlValidacionEstados.append( " FROM  " );
    sqlValidacionEstados.append( DesarrolloConsultas.tablas.get( "CMPFDETSCO" ) );
    sqlValidacionEstados.append( ".CMPFDETSCO " );
    sqlValidacionEstados.append( " WHERE " );
    // The list comes from listaNumeros, so each entry is a validated number and a bad entry aborts
    // before any SQL runs.
    sqlValidacionEstados.append( new StringBuffer( " NUMEROSOLICITUDCOMPRA IN ( " ).append( listaNumeros( solicitudesCompra ) ).append( " ) " ).toString() );
    sqlValidacionEstados.append( " GROUP BY " );
    sqlValidacionEstados.append( " NUMEROSOLICITUDCOMPRA " );

    StringBuffer sqlActualizacionEstados = null;
    log.debug( new StringBuffer( "sqlValidacionEstados : " ).append( sqlValidacionEstados ).toString() );
    ResultSet rs = ds.dbAS.select( sqlValidacionEstados.toString() );

    // Only the first grouped row is read. When several requests are passed, only one of them gets
    // its header state updated, and which one depends on the row order the database returns.
    if( rs.next() ) {
      solicitudCompra         = rs.getString( "NUMEROSOLICITUDCOMPRA" );
      registrosTotales        = rs.getInt( "REGISTROSTOTALES" );
      registroEncontradosDIL  = rs.getInt( "ENCONTRADOSDIL" );
      registroEncontradosPRO  = rs.getInt( "ENCONTRADOSPRO" );
      registroEncontradosTER  = rs.getInt( "ENCONTRADOSTER" );
      log.debug( new StringBuffer( "registrosTotales" ).append( registrosTotales ).toString() );
      log.debug( new StringBuffer( "registroEncontradosDIL" ).append( registroEncontradosDIL ).toString() );
      log.debug( new StringBuffer( "registroEncontradosPRO" ).append( registroEncontradosPRO ).toString() );
      log.debug( new StringBuffer( "registroEncontradosTER" ).append( registroEncontradosTER ).toString() );
      // Order matters: all-DIL is checked first, then any PRO wins over all-TER. With 3 lines as 1
      // DIL and 2 TER, no rule matches and the state falls back to DIL. With 2 TER and 1 PRO, the
      // result is PRO.
      if( ( registrosTotales == registroEncontradosDIL ) ) {
        estadoFinal = "DIL";
        log.debug( "UNO..........." );
      }
      else if( ( registroEncontradosPRO > 0 ) ) {
        estadoFinal = "PRO";
        log.debug( "DOS..........." );
      }
      else if( ( registrosTotales == registroEncontradosTER ) ) {
        estadoFinal = "TER";
        log.debug( "TREX..........." );
      }
      else {
        estadoFinal = "DIL";
        log.debug( "CUAT..........." );
      }

      sqlActualizacionEstados = new StringBuffer( "" );
      sqlActualizacionEstados.append( " UPDATE " );
      sqlActualizacionEstados.append( DesarrolloConsultas.tablas.get( "CMPFENCSCO" ) );
      sqlActualizacionEstados.append( ".CMPFENCSCO " );
      sqlActualizacionEstados.append( " SET " );
      // estadoFinal is always one of the fixed literals chosen above, so it is appended without
      // quoting.
      sqlActualizacionEstados.append( new StringBuffer( " ESTADO = '" ).append( estadoFinal ).append( "',  " ).toString() );
      sqlActualizacionEstados.append( new StringBuffer( " USREDITA = '" ).append( texto( currentUser ) ).append( "', " ).toString() );
      sqlActualizacionEstados.append( " FECEDITA = CURRENT_TIMESTAMP " );
      sqlActualizacionEstados.append( " WHERE " );
      // The request number read back from the result set is validated again before it is placed in
      // the UPDATE.
      sqlActualizacionEstados.append( new StringBuffer( " NUMEROSOLICITUDCOMPRA = " ).append( numero( solicitudCompra ) ).toString() );
      log.debug( new StringBuffer( "sqlActualizacionEstados : " ).append( sqlActualizacionEstados ).toString() );
      ds.dbAS.update( sqlActualizacionEstados.toString() );
    }
    // Closed only on the normal path; an exception from the select, the reads or the update leaves
    // the result set open.
    rs.close();
  }

  /* Metodo para eliminar un item de una orden de compra
     @param numeroOrdenCompra  
     @param itemOrdenCompra 
  */
  public void eliminar( String numeroOrdenCompra, String itemOrdenCompra )
      throws SQLException {

    // Physical delete of a single line, matched by order number and item. Both values must parse
    // as numbers or SQLException is thrown before the DELETE is sent.
    StringBuffer sqlEliminaFisica = new StringBuffer( "DELETE FROM " );
    sqlEliminaFisica.append( DesarrolloConsultas.tablas.get( "CMPFDETORC" ) );
    sqlEliminaFisica.append( ".CMPFDETORC " );
    sqlEliminaFisica.append( " WHERE " );
    sqlEliminaFisica.append( new StringBuffer( "	NUMEROORDENCOMPRA = " ).append( numero( numeroOrdenCompra ) ).append( " AND " ).toString() );
    sqlEliminaFisica.append( new StringBuffer( "	ITEM = " ).append( numero( itemOrdenCompra ) ).toString() );
    ds.dbAS.update( sqlEliminaFisica.toString() );
  }
  
  /**
   * Returns SQL text only; nothing is executed here. Buyers in state RET are excluded inside the
   * join condition, and DISTINCT collapses duplicate buyer rows.
   */
  public String getSQLComprador(){
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append("C.COMPRADOR AS ID,U.LOGIN,U.NOMBRE ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP C ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO U");
		sql.append(" ON C.COMPRADOR = U.ID AND ");
		sql.append(" C.ESTADO <> 'RET'");
		
		return sql.toString();
	}
  
  /**
   * Looks up the ITEM of an order line whose columns match every non-blank field of datosTO. Blank
   * or null fields add no filter. The query is always limited to lines entered by the current
   * user.
   */
  public String select(PanelNuevaOrdenCOTO datosTO) throws SQLException{
	  	String item= "";
	    StringBuffer sqlEdita = new StringBuffer( "SELECT ITEM FROM " );
	    sqlEdita.append( DesarrolloConsultas.tablas.get( "CMPFDETORC" ));
	    sqlEdita.append( ".CMPFDETORC " );
	    // 1 = 1 lets every optional filter below start with AND, whatever combination is present.
	    sqlEdita.append( " WHERE 1 = 1 " );

	    
	    if( ( datosTO.getNumeroordencompra() != null ) && ( datosTO.getNumeroordencompra().trim().length() > 0 ) ) {
	      // Fields compared as numbers go through numero and throw SQLException on non-numeric
	      // input. Text fields are trimmed, quote-escaped and compared against the trimmed column.
	      sqlEdita.append( new StringBuffer( " AND	NUMEROORDENCOMPRA = " ).append( numero( datosTO.getNumeroordencompra() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCodigoarticulo() != null ) && ( datosTO.getCodigoarticulo().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CODIGOARTICULO = " ).append( numero( datosTO.getCodigoarticulo() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getDescripcionarticulo() != null ) && ( datosTO.getDescripcionarticulo().trim().length() > 0 ) ) {
	      // The inner test repeats the outer one, so the empty-string branch is never taken.
	      sqlEdita.append( ( ( ( datosTO.getDescripcionarticulo() != null ) && ( datosTO.getDescripcionarticulo().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(DESCRIPCIONARTICULO)) = '" ).append( texto( datosTO.getDescripcionarticulo().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getUnidadmedida() != null ) && ( datosTO.getUnidadmedida().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getUnidadmedida() != null ) && ( datosTO.getUnidadmedida().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	UNIDADMEDIDA = " ).append( numero( datosTO.getUnidadmedida() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCodigodeplano() != null ) && ( datosTO.getCodigodeplano().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCodigodeplano() != null ) && ( datosTO.getCodigodeplano().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	CODIGODEPLANO = " ).append( numero( datosTO.getCodigodeplano() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCodigoespecificaciontecnica() != null ) && ( datosTO.getCodigoespecificaciontecnica().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCodigoespecificaciontecnica() != null ) && ( datosTO.getCodigoespecificaciontecnica().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	CODIGOESPECIFICACIONTECNICA = " ).append( numero( datosTO.getCodigoespecificaciontecnica() ) ).append( " " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCentrocostos() != null ) && ( datosTO.getCentrocostos().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCentrocostos() != null ) && ( datosTO.getCentrocostos().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(CENTROCOSTOS)) = '" ).append( texto( datosTO.getCentrocostos().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getTipoplancuentas() != null ) && ( datosTO.getTipoplancuentas().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getTipoplancuentas() != null ) && ( datosTO.getTipoplancuentas().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(TIPOPLANCUENTAS)) = '" ).append( texto( datosTO.getTipoplancuentas().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getCuentacontable() != null ) && ( datosTO.getCuentacontable().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getCuentacontable() != null ) && ( datosTO.getCuentacontable().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(CUENTACONTABLE)) = '" ).append( texto( datosTO.getCuentacontable().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getIdcuentacontable() != null ) && ( datosTO.getIdcuentacontable().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	IDCUENTACONTABLE = " ).append( numero( datosTO.getIdcuentacontable() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadsolicitada() != null ) && ( datosTO.getCantidadsolicitada().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADSOLICITADA = " ).append( numero( datosTO.getCantidadsolicitada() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getTiponegociacion() != null ) && ( datosTO.getTiponegociacion().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getTiponegociacion() != null ) && ( datosTO.getTiponegociacion().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(TIPONEGOCIACION)) = '" ).append( texto( datosTO.getTiponegociacion().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getPeriodicidad() != null ) && ( datosTO.getPeriodicidad().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	PERIODICIDAD = " ).append( numero( datosTO.getPeriodicidad() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getVigencia() != null ) && ( datosTO.getVigencia().trim().length() > 0 ) ) {
	      // Dates and VIGENCIA are quoted but not trimmed, unlike the other text fields, so
	      // surrounding spaces in the input take part in the comparison.
	      sqlEdita.append( new StringBuffer( " AND	VIGENCIA = '" ).append( texto( datosTO.getVigencia() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getNrosolicitudcompra() != null ) && ( datosTO.getNrosolicitudcompra().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NROSOLICITUDCOMPRA = " ).append( numero( datosTO.getNrosolicitudcompra() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getNroordencomprarel() != null ) && ( datosTO.getNroordencomprarel().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NROORDENCOMPRAREL = " ).append( numero( datosTO.getNroordencomprarel() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getItemordencomprarel() != null ) && ( datosTO.getItemordencomprarel().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	ITEMORDENCOMPRAREL = " ).append( numero( datosTO.getItemordencomprarel() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadpedida() != null ) && ( datosTO.getCantidadpedida().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADPEDIDA = " ).append( numero( datosTO.getCantidadpedida() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCostounitario() != null ) && ( datosTO.getCostounitario().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	COSTOUNITARIO = " ).append( numero( datosTO.getCostounitario() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getIva() != null ) && ( datosTO.getIva().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	IVA = " ).append( numero( datosTO.getIva() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getNumerocotizacion() != null ) && ( datosTO.getNumerocotizacion().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	NUMEROCOTIZACION = " ).append( numero( datosTO.getNumerocotizacion() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getFechaentrega() != null ) && ( datosTO.getFechaentrega().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	FECHAENTREGA = '" ).append( texto( datosTO.getFechaentrega() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getFechavencimiento() != null ) && ( datosTO.getFechavencimiento().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	FECHAVENCIMIENTO = '" ).append( texto( datosTO.getFechavencimiento() ) ).append( "' " ).toString() );
	    }
	    
	    if( ( datosTO.getValortotal() != null ) && ( datosTO.getValortotal().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	VALORTOTAL = " ).append( numero( datosTO.getValortotal() ) ).append( " " ).toString() );
	    }
	    
	    if( ( datosTO.getCantidadrecibida() != null ) && ( datosTO.getCantidadrecibida().trim().length() > 0 ) ) {
	      sqlEdita.append( new StringBuffer( " AND	CANTIDADRECIBIDA = " ).append( numero( datosTO.getCantidadrecibida() ) ).append( " " ).toString() );
	    }

	    if( ( datosTO.getObservacionesestado() != null ) && ( datosTO.getObservacionesestado().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getObservacionesestado() != null ) && ( datosTO.getObservacionesestado().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	LTRIM(RTRIM(OBSERVACIONESESTADO)) = '" ).append( texto( datosTO.getObservacionesestado().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    
	    if( ( datosTO.getEstado() != null ) && ( datosTO.getEstado().trim().length() > 0 ) ) {
	      sqlEdita.append( ( ( ( datosTO.getEstado() != null ) && ( datosTO.getEstado().trim().length() >= 0 ) )
	                         ? new StringBuffer( " AND	ESTADO = '" ).append( texto( datosTO.getEstado().trim() ) ).append( "' " ).toString()
	                         : "" ) );
	    }
	    	    
	    sqlEdita.append( new StringBuffer( " AND	USRINGRESA = '" ).append( texto( currentUser ) ).append( "' " ).toString() );
	    
	    try {
	      ResultSet rs = ds.dbAS.selectTran( sqlEdita.toString() );
	      // If no row matches, item stays "". If several match, only the first row returned is
	      // used.
	      if( ( rs != null ) && ( rs.next() ) ) {
	    	  item = rs.getString( 1 );
	      }
	      Statement stmt = null;
	      // This is reached even when rs is null, in which case getStatement throws
	      // NullPointerException. The catch below then prints it and the method returns "".
	      stmt = rs.getStatement();
	      ds.dbAS.cerrarRs( rs );
	      try {
	        // The statement is closed separately after cerrarRs. Any failure during that close is
	        // ignored.
	        stmt.close();
	      }
	      catch( Exception ex ) {
	      }
	    }
	    catch( SQLException exc ) {
	      // SQL errors propagate to the caller. Any other exception is only printed, and the
	      // method then returns whatever item holds at that point.
	      throw exc;
	    }
	    catch( Exception exc ) {
	      exc.printStackTrace();
	    }
	    
	    
	  	return item;
  }
}
