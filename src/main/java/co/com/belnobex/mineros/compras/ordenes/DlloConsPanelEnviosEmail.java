package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.ordenes.estados.OrdenCompraEstadosDescriptor;
import co.com.belnobex.mineros.compras.ordenes.gui.PlanoTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.planos.DlloConsPlanos;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Datos del envio de una orden de compra (o de un plano o una especificacion tecnica) por
 * correo: el historial de envios (CMPFENVMAI), los planos y especificaciones que se adjuntan y
 * el cambio del estado de la orden a enviada.
 */
public class DlloConsPanelEnviosEmail
{
	private static Logger log = Logger.getLogger(DlloConsPanelEnviosEmail.class);

	/**
	 * Sends recorded for the orders (alias TABLA), ID first (the panel hides the first column).
	 * It ends in "WHERE 1 = 1" so the panel can append " AND ..." filters, with or without the
	 * TABLA alias.
	 */
	private	static	StringBuffer SQL_CONSULTA = null;
	/**
	 * Holds the single instance that getInstance returns. The constructor also stores itself here.
	 */
	private static DlloConsPanelEnviosEmail dlloConsPanelEnviosEmail = null;

	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the instance is built. getInstance keeps one object, so USREDITA carries the
	 * login that was current at the first call, not any later one.
	 */
	private	String		currentUser = VentanaLogueo.usuario;

	/**
	 * Runs once, when the class loads. DesarrolloConsultas.tablas must already map CMPFENVMAI by
	 * then; otherwise StringBuffer.append writes the schema prefix as the text null.
	 */
	static
	{
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" TABLA.ID, ");
		SQL_CONSULTA.append(" TABLA.NUMEROORDENCO, ");
		SQL_CONSULTA.append(" TABLA.ITEM, ");
		SQL_CONSULTA.append(" TABLA.MAILFROM, ");
		SQL_CONSULTA.append(" TABLA.MAILTO, ");
		SQL_CONSULTA.append(" TABLA.MAILCC, ");
		SQL_CONSULTA.append(" TABLA.ASUNTO, ");
		SQL_CONSULTA.append(" TABLA.OBSERVACIONES, ");
		SQL_CONSULTA.append(" TABLA.ESTADO, ");
		SQL_CONSULTA.append(" TABLA.USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFENVMAI")); SQL_CONSULTA.append(".CMPFENVMAI TABLA ");
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
	}

	private	DlloConsPanelEnviosEmail()
	{
		ds = DesarrolloConsultas.getInstance();
		dlloConsPanelEnviosEmail = this;
	}

	public static DlloConsPanelEnviosEmail getInstance()
	{
		if(dlloConsPanelEnviosEmail == null)
			dlloConsPanelEnviosEmail =  new DlloConsPanelEnviosEmail();
		return dlloConsPanelEnviosEmail;
	}

	public String getSQL_CONSULTA_PanelEnviosEmail()
	{
		// Returns a new String on every call, so filters that a caller appends never reach the
		// shared buffer.
		return SQL_CONSULTA.toString();
	}

	/**
	 * The send history is not deleted: no send is identified by this call, so it always refuses
	 * with a SQLException (the panel shows no delete of its own).
	 */
	public void eliminar() throws SQLException
	{
		throw new SQLException("El historial de envios no se elimina: no se indico el envio a eliminar");
	}

	/**
	 * Marks the purchase order as sent (ENV).
	 */
	public void editarEstadoEnviado(String ordenCompra) throws SQLException
	{
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC")); sqlEdita.append(".CMPFENCORC ");
		sqlEdita.append(" SET ");
		sqlEdita.append("	ESTADO = ?, ");
		sqlEdita.append("	USREDITA = ?, ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE NUMEROORDENCOMPRA = ? ");
		// Runs on the update connection. The statement is closed in finally, even when binding or
		// the update throws.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		try
		{
			ps.setString(1, OrdenCompraEstadosDescriptor.ENVIADO);
			ps.setString(2, currentUser);
			// A blank or non-numeric order number throws here, before the update is sent. The row
			// count is not checked, so an unknown order number changes nothing and raises no
			// error.
			ps.setBigDecimal(3, numero(ordenCompra));
			ps.executeUpdate();
		}
		finally
		{
			ps.close();
		}
	}

	/**
	 * Approved drawings (with a file) of the items of the purchase order, as PlanoTO (id and file
	 * name). Empty when there are none or the query fails (the error is logged).
	 */
	public ArrayList cargarNombrePlanos(String ordenCompra)
	{
		// DISTINCT collapses order lines that point to the same drawing into one entry.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT PLANO.ID, PLANO.NOMARCHIVOPLANO FROM ");
		sql.append(DesarrolloConsultas.tablas.get("CMPFDETORC")); sql.append(".CMPFDETORC DET ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS")); sql.append(".PLPFPLANOS PLANO ");
		sql.append(" ON DET.CODIGODEPLANO = PLANO.ID ");
		sql.append(" WHERE DET.NUMEROORDENCOMPRA = ? ");
		sql.append(" AND PLANO.ESTADO = 'AP' ");
		sql.append(" AND PLANO.NOMARCHIVOPLANO IS NOT NULL ");
		return planos(sql.toString(), ordenCompra);
	}

	/**
	 * The approved drawing idPlano (when it has a file), as a one-element list of PlanoTO.
	 */
	public ArrayList cargarNombrePlano(String idPlano)
	{
		StringBuffer sql = new StringBuffer("SELECT PLANO.ID, PLANO.NOMARCHIVOPLANO FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS")); sql.append(".PLPFPLANOS PLANO ");
		sql.append(" WHERE PLANO.ID = ? ");
		sql.append(" AND PLANO.ESTADO = 'AP' ");
		sql.append(" AND PLANO.NOMARCHIVOPLANO IS NOT NULL ");
		return planos(sql.toString(), idPlano);
	}

	/**
	 * Writes the drawing's stored file to the temporary folder and returns its path ("" when it
	 * has none), as the drawings screen does.
	 */
	public String getFromSqlImagePath(String idPlano, String nombreArchivo)
	{
		return DlloConsPlanos.getInstance().getFromSqlImagePath(idPlano, nombreArchivo);
	}

	/**
	 * Articles of the purchase order that have an approved technical specification, each as
	 * {ID, CODIGOARTICULO}.
	 */
	public ArrayList cargarArtEspec(String ordenCompra)
	{
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ART.ID, ART.CODIGOARTICULO FROM ");
		sql.append(DesarrolloConsultas.tablas.get("CMPFDETORC")); sql.append(".CMPFDETORC DET ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")); sql.append(".INPFARTICU ART ");
		sql.append(" ON DET.CODIGOARTICULO = ART.ID ");
		sql.append(" INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("ESPFESPTEC")); sql.append(".ESPFESPTEC ESP ");
		sql.append(" ON ESP.IDARTICULO = ART.ID AND ESP.ESTADO = 'AP' ");
		sql.append(" WHERE DET.NUMEROORDENCOMPRA = ? ");
		return pares(sql.toString(), ordenCompra);
	}

	/**
	 * The approved technical specification idEspecTec as a one-element list {ID, NROESPEC}.
	 */
	public ArrayList cargarEspec(String idEspecTec)
	{
		StringBuffer sql = new StringBuffer("SELECT ESP.ID, ESP.NROESPEC FROM ");
		sql.append(DesarrolloConsultas.tablas.get("ESPFESPTEC")); sql.append(".ESPFESPTEC ESP ");
		sql.append(" WHERE ESP.ID = ? ");
		sql.append(" AND ESP.ESTADO = 'AP' ");
		return pares(sql.toString(), idEspecTec);
	}

	/**
	 * Runs a query on one numeric key and turns each row (ID, file name) into a PlanoTO.
	 */
	private ArrayList planos(String sql, String clave)
	{
		ArrayList infoPlanos = new ArrayList();
		try
		{
			PreparedStatement ps = ds.dbAS.conSelect.prepareStatement(sql);
			try
			{
				// A bad key throws SQLException here, inside the try. It is logged like any other
				// query failure, and the caller receives an empty list rather than the exception.
				ps.setBigDecimal(1, numero(clave));
				ResultSet rs = ps.executeQuery();
				while (rs.next())
				{
					PlanoTO plano = new PlanoTO();
					// Both callers filter on NOMARCHIVOPLANO IS NOT NULL, so trim on the file name
					// never sees a null.
					plano.setId(rs.getString(1).trim());
					plano.setNombrePlano(rs.getString(2).trim());
					infoPlanos.add(plano);
				}
				rs.close();
			}
			finally
			{
				ps.close();
			}
		}
		catch (SQLException e)
		{
			log.error(new StringBuffer("No se logro consultar los planos: ").append(sql).toString(), e);
		}
		return infoPlanos;
	}

	/**
	 * Runs a query on one numeric key and returns each row's two columns as a String[2].
	 */
	private ArrayList pares(String sql, String clave)
	{
		ArrayList filas = new ArrayList();
		try
		{
			PreparedStatement ps = ds.dbAS.conSelect.prepareStatement(sql);
			try
			{
				ps.setBigDecimal(1, numero(clave));
				ResultSet rs = ps.executeQuery();
				while (rs.next())
				{
					String[] fila = { rs.getString(1).trim(), rs.getString(2).trim() };
					filas.add(fila);
				}
				rs.close();
			}
			finally
			{
				ps.close();
			}
		}
		catch (SQLException e)
		{
			log.error(new StringBuffer("No se logro consultar las especificaciones: ").append(sql).toString(), e);
		}
		return filas;
	}

	/**
	 * Numeric key as BigDecimal; blank or non-numeric text gives a SQLException.
	 */
	private static BigDecimal numero(String valor) throws SQLException
	{
		try
		{
			// Surrounding spaces are dropped first, so " 12 " gives 12, while "1,5" and "" fail. A
			// null value fails with NullPointerException, which the RuntimeException catch also
			// turns into SQLException.
			return new BigDecimal(valor.trim());
		}
		catch (RuntimeException e)
		{
			// The original exception is not attached as the cause. Only the offending text appears
			// in the message.
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}
}
