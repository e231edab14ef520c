package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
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

public class DlloConsPanelNuevaOrdenCO extends Object 
{
	public DesarrolloConsultas ds = null ;
	private static StringBuffer SQL_CONSULTA ;
	private static StringBuffer SQL_DETALLEARTICULO_POPUP ;
	static Logger log;


	/**
	 * Metodo que permite obtener el articulo y la cantidad de los items en reorden
	 * @param errCode
	 * @param errValue
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] getArticuloCantidadEnreorden(String errCode,String errValue) throws SQLException
	{
		String[][] resultDatos = null;
		ResultSet resultSet = null;
		boolean sinArticulos = false;

		checkParametro(errCode, "Se debe especificar un código de error");
		checkParametro(errValue, "Se debe especificar un mensaje en caso de ocurrir un error");

		String libSPLote = (String) DesarrolloConsultas.tablas.get("SPLOTE1R");

		StoredProcedure spLoteProceso = new StoredProcedure(new StringBuffer(String.valueOf(libSPLote)).append(".SPLOTE1R").toString(), 3);

		spLoteProceso.setTipo("resultset");
		spLoteProceso.setParameter(1, libSPLote, "INOUT", "CHAR");
		spLoteProceso.setParameter(2,errCode,"INOUT","CHAR");
		spLoteProceso.setParameter(3,errValue,"INOUT","CHAR");

		Connection con = ds.dbAS.openConGui();
		resultSet = spLoteProceso.execute(con);
		String[] record = null;
		Vector listAll = new Vector();

		while(resultSet.next())
		{
			if(!sinArticulos)
			{
				sinArticulos = true;

			}
			record = new String[2];
			record[0] = resultSet.getString(1);
			record[1] = resultSet.getString(2);

			listAll.add(record);
		}

		if(sinArticulos)
		{
			resultDatos = new String[listAll.size()][];
			for (int i = 0; i < listAll.size(); i++)
			{
				String[] element = (String[]) listAll.get(i);
				resultDatos[i] = element;
			}
		}
		else
		{
			resultDatos = new String[0][0];
		}

		resultSet.close();
		spLoteProceso.cerrarCallable();
		ds.dbAS.dbBroker.freeConnection(con);

		return resultDatos;
	}

	private static void checkParametro(String param, String msgException)
	{
		if (param!=null && param.length()==0)
		    return;
		throw new IllegalArgumentException(msgException);
	}

	/**
	 * Metodo que permite obtener la consulta SQL para la ventana de dialogo "Articulo".
	 * @param valor
	 * @return String
	 */
	public String getSQL_DETALLEARTICULO_POPUP(String valor)
	{
		StringBuffer queryFinal = new StringBuffer("");

		// Se trabaja sobre una copia para no alterar la plantilla compartida
		StringBuffer plantilla = new StringBuffer(SQL_DETALLEARTICULO_POPUP.toString());
		queryFinal.append(plantilla.replace(plantilla.indexOf("?"),plantilla.indexOf("?")+1,valor));

		return queryFinal.toString();
	}

	/**
	 * Metodo que permite obtener un conjunto de resultados a partir de una consulta SQL.
	 * @param sql
	 * @return String[][]
	 * @throws SQLException
	 */

	public String[][] matrizConsulta(String sql) throws SQLException
	{
     return ds.matrizConsulta(sql);
	}

	/**
	 * Metodo que permite obtener un conjutno de resultados.
	 * @param resutlSet
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(ResultSet resutlSet) throws SQLException
	{
		return ds.matrizConsulta(resutlSet);
	}

	/**
	 * Metodo que permite obtener el ds principal.
	 * @return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal()
	{
		return ds;
	}

	/**
	 * Metodo que permite obtener el codigoarticulo del popup.
	 */
	public String getSQLCodigoarticulo()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGO, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("TABLA"));
		 sql.append(".TABLA");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el codigounidad del popup.
	 */
	public String getSQLUnidadmedida()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGOUNIDAD, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		 sql.append(".GEPFUMEDID ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el codigoplano del popup.
	 */
	public String getSQLCodigodeplano()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		 sql.append(".PLPFPLANOS");
		 sql.append(" WHERE ESTADO NOT LIKE '");
		 sql.append("RE");
		 sql.append("'");

		 return sql.toString();
	}

	/**
	 * Metodo que permite obtener el codigoepecificaciontecnica del popup.
	 */
	public String getSQLCodigoespecificaciontecnica()
	{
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


	/**
	 * Metodo que permite obtener el centrodecostos del popup.
	 */
	public String getSQLCentrodecostos()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID,CODCENCOSTOS,DESCRIPCION");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
		 sql.append(".COPFCENCOS");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO NOT LIKE 'RET'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el cuentacontable del popup.
	 */
	public String getSQLCuentacontable()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID,TIPOPLANCUENTAS||'-'||CUENTACONTABLE AS CUENTA,DESCRIPCION");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		 sql.append(".COPFCTACON ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}


	/**
	 * Metodo que permite obtener el panel de nueva solicitud con ordenes de compra del bean.
	 * @param  sc SearchCriteria
	 * @return PanelNuevaOrdenCOTO
	 * @throws SQLException
	 */
	public PanelNuevaOrdenCOTO getPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException
	{
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);

		PanelNuevaOrdenCOTO dTO = null;
		if(rs != null)
        {
			if(rs.next())
			{
				BeanProcessor bp = new BeanProcessor();
				dTO = (PanelNuevaOrdenCOTO)bp.toBean(rs, PanelNuevaOrdenCOTO.class);
			}
			ds.dbAS.cerrarRs(rs);
        }
		return dTO;
	}

	/**
	 * Metodo que permite obtener el panel de consulta con solicitudes de compra del bean.
	 * @param  sc SearchCriteria
	 * @return Collection
	 * @throws SQLException
	 */
	public Collection loadPanelNuevaSolicitudCO(SearchCriteria sc) throws SQLException
	{
		ResultSet rs = ds.dbAS.select((SQL_CONSULTA.toString() + sc));
		Collection datos = new ArrayList(0);
		if(rs != null)
        {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, PanelNuevaOrdenCOTO.class);
			ds.dbAS.cerrarRs(rs);
        }
		return datos;
	}

	/**
	 * Retorna el primer registro de la consulta con un criterio de busqueda vacio
	 * @return PanelNuevaOrdenCOTO con el registro, o null si no hay datos
	 */
	public PanelNuevaOrdenCOTO getByPrimaryKey() throws SQLException
	{
		 SearchCriteria sc = new SearchCriteria();

		 return getPanelNuevaSolicitudCO(sc);
	}

	/**
	 * Metodo que permite obtener los estados de las solicitudes de compra.
	 * @return String[][]
	 */
	public String[][] getEstadosSolicitudCompra()
	{
		 return SolicitudCOEstadosDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite obtener los articulos para el combo de solicitud precio.
	 * @return String
	 */
	public String getSqlArticulosParaSolicitudPE()
	{
		StringBuffer sqlArticulosSolicitudPE = new StringBuffer("SELECT ");
		sqlArticulosSolicitudPE.append(" art.ID, ");
		sqlArticulosSolicitudPE.append(" art.CODIGOARTICULO \"CÓDIGO\", ");
		sqlArticulosSolicitudPE.append(" art.DESCRIPCION \"DESCRIPCIÓN\", ");
		sqlArticulosSolicitudPE.append(" art.TIPOPLANCUENTA, ");
		sqlArticulosSolicitudPE.append(" art.CUENTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.IDCTACONTABLE, ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
		sqlArticulosSolicitudPE.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
		sqlArticulosSolicitudPE.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
		sqlArticulosSolicitudPE.append(" from ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU art ").toString());
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID ume ").toString());
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
		sqlArticulosSolicitudPE.append(" INNER JOIN ");
		sqlArticulosSolicitudPE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).append(".INPFCLCOMP cls ").toString());
		sqlArticulosSolicitudPE.append(" ON ");
		sqlArticulosSolicitudPE.append(" art.CLASIFCOMPRAS = cls.ID ");

		log.debug(new StringBuffer("sqlArticulosEspTecPla : ").append(sqlArticulosSolicitudPE.toString()).toString());
		return sqlArticulosSolicitudPE.toString();
	}


	/**
	 * Metodo que permite obtener el id del plano si y solo si un articulo existe.
	 * @param codigoArticulo
	 * @return String
	 * @throws SQLException
	 */
	public String existPlanoArticulo(String codigoArticulo) throws SQLException
	{
		String IDPlano = "";
		StringBuffer sqlBusquedaID = new StringBuffer("");
			sqlBusquedaID.append(" SELECT ID, DESCRIPCION ");
			sqlBusquedaID.append(" FROM ");
			sqlBusquedaID.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
			sqlBusquedaID.append(".PLPFPLANOS ");
			sqlBusquedaID.append(" WHERE ");
			sqlBusquedaID.append(" CODARTICULO = ? AND ");
			sqlBusquedaID.append(" ESTADO = 'AP'");
			sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

			log.debug(new StringBuffer("sqlBusquedaID plano : ").append(sqlBusquedaID).toString());

			Connection con = ds.dbAS.openConGui();
			PreparedStatement ps = null;
			try
			{
				ps = con.prepareStatement(sqlBusquedaID.toString());
				ps.setString(1, codigoArticulo);
				ResultSet rs = ps.executeQuery();

				if(rs.next())
				{
					IDPlano = new StringBuffer().append(rs.getString("ID")).append(",").append(rs.getString("DESCRIPCION")).toString();
				}

				rs.close();
			}
			finally
			{
				if(ps != null)
					ps.close();
				ds.dbAS.dbBroker.freeConnection(con);
			}

		return IDPlano;
	}


	/**
	 * Metodo que permite obtener el id de la especificacion tecnica si y solo si un articulo existe.
	 * @param codigoArticulo
	 * @return String
	 * @throws SQLException
	 */
	 public String existeEspeTecnicaArticulo(String codigoArticulo) throws SQLException
	 {
		 String IDEspTecnica = "";
		 StringBuffer sqlBusquedaID = new StringBuffer("");
			 sqlBusquedaID.append(" SELECT ID,NROESPEC || '-' || DESCRIPCION ");
			 sqlBusquedaID.append(" AS DESCRIPCION ");
			 sqlBusquedaID.append(" FROM ");
			 sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
			 sqlBusquedaID.append(".ESPFESPTEC ");
			 sqlBusquedaID.append(" WHERE ");
			 sqlBusquedaID.append(" IDARTICULO = ? ");
			 sqlBusquedaID.append(" FETCH FIRST ROWS ONLY");

			 log.debug(new StringBuffer("sqlBusquedaID especificación técnica : ").append(sqlBusquedaID).toString());

			 Connection con = ds.dbAS.openConGui();
			 PreparedStatement ps = null;
			 try
			 {
				 ps = con.prepareStatement(sqlBusquedaID.toString());
				 ps.setString(1, codigoArticulo);
				 ResultSet rs = ps.executeQuery();

				 if(rs.next())
					 IDEspTecnica = new StringBuffer().append(rs.getString("ID")).append(",").append(rs.getString("DESCRIPCION")).toString();

				 rs.close();
			 }
			 finally
			 {
				 if(ps != null)
					 ps.close();
				 ds.dbAS.dbBroker.freeConnection(con);
			 }

			 return IDEspTecnica;
	}

	 /**
	  * Metodo que permite obtener el tipo de negociacion.
	  * @return String[][]
	  */
	public String[][] getTiponegociacion()
	{
		 return SolicitudCOTipoNegociacionDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite obtener el clasificacioncompra del popup.
	 */
	public String getSQLClasificacioncompra()
	{
		 StringBuffer sql = new StringBuffer("SELECT ");
		 sql.append("ID, CODCLASIFICACION, DESCRIPCION ");
		 sql.append(" FROM ");
		 sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		 sql.append(".INPFCLCOMP ");
		 sql.append(" WHERE ");
		 sql.append(" ESTADO = 'ACT'");

		 return sql.toString();
	}

	/**
	 * Metodo que permite obtener el tipo de articulo.
	 * @return String[][]
	 */
	public String[][] getTipoArticulo()
	{
		 return SolicitudCOTipoArticuloDescriptor.to2DArray();
	}

	/**
	 * Metodo que permite editar el panel de nueva solicitud con ordenes de compra del bean.
	 * @param solicitudCOTO
	 * @param solicitudCOTODet
	 * @param editarEncabezado
	 * @return String numero de la solicitud de compra
	 * @throws SQLException
	 */
	public String editarSolicitudCO(SolicitudCOTO solicitudCOTO, PanelNuevaOrdenCOTO solicitudCOTODet, boolean editarEncabezado) throws SQLException
	{
		String consecutivo          = "0";
		String consecutivoItem      = "0";

		try
		{
			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");

			ds.dbAS.beginTransaction();

			consecutivo = solicitudCOTO.getNumerosolicitudcompra();
			editar(solicitudCOTO);

			if(solicitudCOTODet.getItem() != null && solicitudCOTODet.getItem().length() > 0)
			{
				editarDetalle(solicitudCOTODet);
			}
			else
			{
				consecutivoItem = ds.proximoConsec("SI");
				solicitudCOTODet.setItem(consecutivoItem);

				consecutivoItem  = insertarDetalle(solicitudCOTODet);
			}
			ds.dbAS.endTransaction();

			log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
			return consecutivo;
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				ds.dbAS.rollbackTransaction();
				log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
		    }
			catch(SQLException e1)
			{
			   e1.printStackTrace();
			   throw e1;
			}
			throw e;
		}
	}

	/**
	 * Metodo que permite ingresar una nueva orden de compra .
	 * @param ordenCompraTO
	 * @param ordenCOTODet
	 * @param crearEncabezado
	 * @return String[] numero de la orden de compra y consecutivo del item
	 * @throws SQLException
	 */
	public String[] insertarOrdenCO(OrdenCompraTO ordenCompraTO, PanelNuevaOrdenCOTO ordenCOTODet, boolean crearEncabezado) throws SQLException
	{
		String [] consecutivos = {"0","0"};
		if(crearEncabezado)
		{
			consecutivos[0] = ds.proximoConsec("OC");
			ordenCompraTO.setNumeroordencompra(consecutivos[0]);

			insertar(ordenCompraTO);
		}
		else
		{
			consecutivos[0] = ordenCompraTO.getNumeroordencompra();
		}

		ordenCOTODet.setNumeroordencompra(ordenCompraTO.getNumeroordencompra());
		ordenCOTODet.setEstado(ordenCompraTO.getEstado());

		consecutivos[1]  = insertarDetalle(ordenCOTODet);
		ordenCOTODet.setItem(consecutivos[1]);

		log.debug(new StringBuffer("CONSECUTIVO A RETORNAR..").append(consecutivos[0]).append("..*").append(consecutivos[1]).append("*").toString());
		return consecutivos;
	}

}
