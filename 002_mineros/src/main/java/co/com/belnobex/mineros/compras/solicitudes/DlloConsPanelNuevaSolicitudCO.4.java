package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoArticuloDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.descriptores.SolicitudCOTipoNegociacionDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import com.intap.intap.utilidades.db.sp.StoredProcedure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaSolicitudCO {

	static Logger log = Logger.getLogger(DlloConsPanelNuevaSolicitudCO.class);

	private static StringBuffer SQL_CONSULTA;
	private static StringBuffer SQL_DETALLEARTICULO_POPUP;
	public DesarrolloConsultas ds = null;

	public String[][] getArticuloCantidadEnreorden(String recorrido, String autorizado) throws SQLException {
		
	    String [][] resultDatos = null;
	    ResultSet resultSet = null;
	    boolean sinArticulos = false;
	    checkParametro(recorrido, "Se debe especificar un c\u00f3digo de error");
	    checkParametro(autorizado, "Se debe especificar un mensaje en caso de ocurrir un error");

		String sql_two = (String) DesarrolloConsultas.tablas.get("SPLOTE1R");
		String sql = (String) DesarrolloConsultas.tablas.get("SIPFTABLA");

		log.debug(new StringBuffer("libSPLote-").append(sql_two).append("-").append(sql).toString());

		StoredProcedure spLoteProceso = new StoredProcedure( new StringBuffer(  String.valueOf( sql_two )  ).append(".SPLOTE1R").toString(), 3 );

	    spLoteProceso.setTipo( "resultset" );
	    spLoteProceso.setParameter( 1, sql, "INOUT", "CHAR" );
	    spLoteProceso.setParameter( 2, recorrido, "INOUT", "CHAR" );
	    spLoteProceso.setParameter( 3, autorizado, "INOUT","CHAR" );

		Connection con = ds.dbAS.openConGui();

		resultSet = spLoteProceso.execute(con);
	    String[] record = null;
	    Vector listAll = new Vector();

		while ( resultSet.next() ) {
	        if ( ! sinArticulos )
	            sinArticulos = true;

	        record = new String[2];
	        record[0] = resultSet.getString( 1 );
	        record[1] = resultSet.getString( 2 );
	        listAll.add( record );
	    }
		if ( sinArticulos) {
	    	resultDatos = new String[ listAll.size() ][];

	    	for ( int i=0; i<listAll.size(); i++ ) {
	    		String[] element = (String[])listAll.get( i );
	    		resultDatos[i] = element;
	        }
	    } else
	        resultDatos = new String[ 0 ][ 0 ];

		resultSet.close();
		spLoteProceso.cerrarCallable();

		ds.dbAS.dbBroker.freeConnection( con );

		return resultDatos;
	}
	
	private static void checkParametro(String param, String msgException) {
	    if ( param != null && param.length() == 0 )
	        return;

	    throw new IllegalArgumentException( msgException );
	}
	
	public String getSQL_DETALLEARTICULO_POPUP( String valorParametro ) {
		StringBuffer queryFinal = new StringBuffer( "" );
		// Se trabaja sobre una copia para no alterar la plantilla compartida
		StringBuffer plantilla = new StringBuffer(SQL_DETALLEARTICULO_POPUP.toString());
		queryFinal.append(plantilla.replace(plantilla.indexOf("?"), plantilla
						.indexOf("?") + 1, valorParametro));
		return queryFinal.toString();
	}
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public String[][] matrizConsulta(ResultSet resutlSet) throws SQLException {
		return ds.matrizConsulta(resutlSet);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	public String getSQLCodigoarticulo() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		sql.append(".TABLA");
		return sql.toString();
	}
	public String getSQLUnidadmedida() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		sql.append(".GEPFUMEDID ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = '");
		sql.append("ACT");
		sql.append("'");
		return sql.toString();
	}
	public String getSQLCodigodeplano() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS");
		sql.append(" WHERE ");
		sql.append("ESTADO NOT LIKE '");
		sql.append("RE");
		sql.append("'");
		return sql.toString();
	}
	
	public String getSQLCodigoespecificaciontecnica() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("\tID, ");
		sql.append("\tNROESPEC, ");
		sql.append("\tDESCRIPCION ");
		sql.append("FROM ");
		sql.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sql.append(".ESPFESPTEC ");
		sql.append("WHERE ");
		sql.append("\tESTADO <> 'RET' ");
		return sql.toString();
	}
	public String getSQLCentrodecostos() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID,CODCENCOSTOS,DESCRIPCION");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		sql.append(".COPFCENCOS");
		sql.append(" WHERE ");
		sql.append(" ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
	public String getSQLCuentacontable() {
		String sql = new StringBuffer("SELECT ID,")
				.append("TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,")
				.append("DESCRIPCION FROM ").append(
						DesarrolloConsultas.tablas.get("COPFCTACON"))
				.append(".COPFCTACON ").append(" WHERE ")
				.append(" ESTADO = '").append(
						"ACT").append("'")
				.toString();
		return sql;
	}
	

	public PanelNuevaSolicitudCOTO getPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString())).append(sc)
                .toString());
		PanelNuevaSolicitudCOTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = (PanelNuevaSolicitudCOTO) bp.toBean(rs, PanelNuevaSolicitudCOTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	public Collection loadPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA.toString())).append(sc)
                .toString());
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, PanelNuevaSolicitudCOTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	public PanelNuevaSolicitudCOTO getByPrimaryKey() throws SQLException {
		SearchCriteria sc = new SearchCriteria();
		
		return getPanelNuevaSolicitudCO(sc);
	}
	public String[][] getEstadosSolicitudCompra() {		
		return SolicitudCOEstadosDescriptor.to2DArray();
	}
	
	public String getSqlArticulosParaSolicitudPE(){
		StringBuffer sqlArticulosSolicitudPE = new StringBuffer("SELECT ");
		sqlArticulosSolicitudPE.append(" art.ID, ");
		sqlArticulosSolicitudPE.append(" art.CODIGOARTICULO \"C\u00d3DIGO\", ");
		sqlArticulosSolicitudPE.append(" art.DESCRIPCION \"DESCRIPCI\u00d3N\", ");
		sqlArticulosSolicitudPE.append(" art.TIPOPLANCUENTA, ");
		sqlArticulosSolicitudPE.append(" art.CUENTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.IDCTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
		sqlArticulosSolicitudPE.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
		sqlArticulosSolicitudPE.append(" cls.CODCLASIFICACION \"CLASFCOMPDESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" cls.COMPRADOR \"IDCOMPRADOR\", ");
		sqlArticulosSolicitudPE.append(" tus.LOGIN \"COMPRADOR\" ");
		sqlArticulosSolicitudPE.append(" from ");								
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFARTICU") + ".INPFARTICU art ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("GEPFUMEDID") + ".GEPFUMEDID ume ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("INPFCLCOMP") + ".INPFCLCOMP cls ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS = cls.ID ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO tus ");				
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" cls.COMPRADOR = tus.ID ");					
		return sqlArticulosSolicitudPE.toString();
	}
	
	public String existPlanoArticulo(String codigoArticulo) throws SQLException{		
		String IDPlano = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
		sqlBusquedaID.append(" SELECT ID, DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS") + ".PLPFPLANOS ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" CODARTICULO = ? AND ");
		sqlBusquedaID.append(" ESTADO = 'AP'");
		sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
		
		Connection con = ds.dbAS.openConGui();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(sqlBusquedaID.toString());
			ps.setString(1, codigoArticulo);
			rs = ps.executeQuery();
			
			if (rs.next())
				IDPlano = new StringBuffer( String.valueOf( rs.getString("ID") ) ).append(",").append( rs.getString( "DESCRIPCION" ) ).toString();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			ds.dbAS.dbBroker.freeConnection( con );
		}
		
		return IDPlano;		
	}
	
	public String existeEspeTecnicaArticulo(String codigoArticulo) throws SQLException{		
		String IDEspTecnica = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
		sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
		sqlBusquedaID.append(" AS DESCRIPCION ");
		sqlBusquedaID.append(" FROM ");
		sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC") + ".ESPFESPTEC ");
		sqlBusquedaID.append(" WHERE ");
		sqlBusquedaID.append(" IDARTICULO = ?");
		sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");
		Connection con = ds.dbAS.openConGui();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = con.prepareStatement(sqlBusquedaID.toString());
			ps.setString(1, codigoArticulo);
			rs = ps.executeQuery();
			
			if (rs.next())
				IDEspTecnica = new StringBuffer( String.valueOf( rs.getString("ID") ) ).append(",").append( rs.getString( "DESCRIPCION" ) ).toString();
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			ds.dbAS.dbBroker.freeConnection( con );
		}
		
		return IDEspTecnica;		
	}
	
	public String[][] getTiponegociacion() {
		return SolicitudCOTipoNegociacionDescriptor.to2DArray();
	}
	
	public String getSQLClasificacioncompra(String idComprador){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODCLASIFICACION, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		if( !idComprador.equals("") )
			sql.append(" AND COMPRADOR = " + idComprador);
		log.debug(new StringBuffer("sqlCLCOMP").append( sql.toString() ).toString());
		return sql.toString();
	}
	
	public String[][]getTipoArticulo() {
		return SolicitudCOTipoArticuloDescriptor.to2DArray();
	}
	
	//Método para editar encabezado y detalle en la Solicitud Compra de Mercancia
	public String editarSolicitudCO( SolicitudCOTO solicitudCOTO, PanelNuevaSolicitudCOTO solicitudCOTODet,
		boolean editarEncabezado ) throws SQLException {

		String consecutivo 	  = "0";
		String consecutivoItem = "0";
		
		try {
			log.info("inicio transacci\u00f3n editar solicitud CO encabezado SCO y detalle SCO.....");			
			//Inicio Transaccion
			ds.dbAS.beginTransaction();
			//editar Encabezado SCO
			
			consecutivo = solicitudCOTO.getNumerosolicitudcompra();
			
			editar( solicitudCOTO );
			
			consecutivoItem = solicitudCOTODet.getItemSolicitudcompra();
			solicitudCOTODet.setItem ( consecutivoItem );
			
			if (solicitudCOTODet.getItem() != null && solicitudCOTODet.getItem().length() > 0) {
				editarDetalle(solicitudCOTODet);
			}else{
				consecutivoItem = ds.proximoConsec("CI");
				solicitudCOTODet.setItem ( consecutivoItem );
				insertarDetalle(solicitudCOTODet);
			}				

			//Fin de tranasaccion
			ds.dbAS.endTransaction();
			log.info("inicio transacci\u00f3n editar solicitud CO encabezado SCO y detalle SCO.....");			
			
			return consecutivo;
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				//Rolbak DB
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacci\u00f3n ingresar solicitud CO encabezado SCO y detalle SCO.....");			
			} catch (SQLException e1) {
				e1.printStackTrace();
				throw e1;
			}
			throw e;
		}
	}	

	//Método para ingresar encabezado y detalle en la Solicitud Compra de Mercancia
	public String[] insertarSolicitudCO( SolicitudCOTO solicitudCOTO, PanelNuevaSolicitudCOTO solicitudCOTODet,
		boolean crearEncabezado ) throws SQLException {

		String[] consecutivos = {"0","0"};

		if ( crearEncabezado ) {
			consecutivos[0] = ds.proximoConsec("SC");
			solicitudCOTO.setNumerosolicitudcompra( consecutivos[0] );
			solicitudCOTO.setObservaciones( "" );
			insertar( solicitudCOTO, consecutivos[0] );
		} else {
			consecutivos[0] = solicitudCOTO.getNumerosolicitudcompra();
		}

		consecutivos[1] = ds.proximoConsec("CI");
		solicitudCOTODet.setNumerosolicitudcompra( solicitudCOTO.getNumerosolicitudcompra() );
		solicitudCOTODet.setItem( consecutivos[1] );
		insertarDetalle(solicitudCOTODet);
		String numItem = "0";

		try {
			numItem = consultarItem(solicitudCOTODet);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		consecutivos[1] = numItem;
		solicitudCOTODet.setItem( consecutivos[1] );
		
		return consecutivos;
	}	
	
	
	}
