package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

public class DlloconsReciboBagre
{

	public DesarrolloConsultas ds = null;

	//mensajes de error de MineroSoft
	Logger logs;

	
	private static StringBuffer SQL_ITEMSREMISOT;
	private static StringBuffer SQL_REMISOT;

	public void actualizaEstadosOrdComp(String numOrdCompra) throws SQLException
	{
		String estadoOrdCompra = "";

		String sqlEsadosDetOrc = new StringBuffer()
				.append("select ").append(
				"	DOR.ITEM, ").append(
				"	(COALESCE(DOR.CANTIDADRECIBIDA, 0) + COALESCE(IRD.CANRECBAG, 0) ) CANTIDADTOTAL, ").append(
				"	(CASE WHEN ((COALESCE(DOR.CANTIDADRECIBIDA, 0) + COALESCE(IRD.CANRECBAG, 0) ) >= DOR.CANTIDADSOLICITADA " +
						"					and coalesce(IRD.CTRLCAL, 'N') = 'N' " +
						"					AND (COALESCE(CTR.ESTADO, 'ACT') = 'TER' OR CTR.NROCONTROLCALIDAD IS NULL )) THEN 'TER' ELSE 'PAR' END) ESTADO "
						)
						.append("from ")
						.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DOR ")
						.append("	INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRD ON DOR.ITEM = IRD.ITMORCMPR ").append(
						" 		AND IRD.NUMORDCOMPRA = DOR.NUMEROORDENCOMPRA ")
						.append("	LEFT join ").append(DesarrolloConsultas.tablas.get("INPFCTRCAL"))
						.append(".INPFCTRCAL CTR ON IRD.NROCTRLCAL = CTR.NROCONTROLCALIDAD ")
						.append("where ")
						.append("	DOR.NUMEROORDENCOMPRA = ").append(numOrdCompra)
						.toString();


		try
		{
			ResultSet rs = ds.dbAS.select(sqlEsadosDetOrc);
			if (rs != null)
			{
				while (rs.next())
				{
					String estado = rs.getString("ESTADO");
					String cantidadStr = rs.getString("CANTIDADTOTAL");
					double cantidad = 0;

					try
					{
						cantidad = Double.parseDouble(cantidadStr);
					}
					catch (Exception e)
					{

					}

					if (cantidad > 0)
					{

						String sqlUpdate = new StringBuffer()
								.append("update ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ")
								.append("\n	set estado = '").append(estado).append("', ")
								.append("\n	CANTIDADRECIBIDA = ").append(cantidad).append(", ")
								.append("\n	USREDITA = '").append(VentanaLogueo.usuario).append("', ")
								.append("\n	FECINGRESA = CURRENT_TIMESTAMP ")
								.append("\n where ")
								.append("\n		item = ").append(rs.getString("ITEM")).append(" ")
								.append("\n		and NUMEROORDENCOMPRA = ").append(numOrdCompra).append(" ")
								.toString();

						try
						{
							ds.dbAS.update(sqlUpdate);
						}
						catch (Exception e)
						{
							logs.error(new StringBuffer().append("Error al tratar de cambiar el estado del item de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
							e.printStackTrace();
						}
					}
					if (estado.equalsIgnoreCase("PAR")) estadoOrdCompra = "PAR";
					else if (!estadoOrdCompra.equalsIgnoreCase("PAR")) estadoOrdCompra = "TER";
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try
			{
				stmt.close();
			}
			catch (Exception e)
			{}

			if (estadoOrdCompra.trim().length() > 0)
			{
				String sqlUpdate = new StringBuffer()
						.append("update ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ")
						.append("\n	set ESTADO = '").append(estadoOrdCompra).append("', ")
						.append("\n		USREDITA = '").append(VentanaLogueo.usuario).append("', ")
						.append("\n		FECINGRESA = CURRENT_TIMESTAMP ")
						.append("\n where ")
						.append("		NUMEROORDENCOMPRA = ").append(numOrdCompra).append(" ")
						.toString();

				try
				{
					ds.dbAS.update(sqlUpdate);
				}
				catch (Exception e)
				{
					logs.error(new StringBuffer().append("Error al tratar de cambiar el estado de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
					e.printStackTrace();
				}
			}

		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

	/** Carga los informes de recepción (INPFIFREEN) que cumplen el criterio de búsqueda.
	 * Devuelve una colección vacía si la consulta no devuelve resultado.
	 */
	public Collection loadInfRecBodBagre(SearchCriteria sc) throws SQLException {
		String sqlTodos = new StringBuffer().append("select * from ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN where 1 = 1 ").toString();

		ResultSet rs = ds.dbAS.select(new StringBuffer(sqlTodos).append(sc).toString());
		Collection datos = new ArrayList(0);

		if (rs != null) {
			// Creo un BeanProcessor para convertir luego el ResultSet a un IfreenTO
			BeanProcessor bp = new BeanProcessor();
			// Convierto todo el resultado a una lista de IfreenTO
			datos = bp.toBeanList(rs, IfreenTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	/** Devuelve el informe de recepción con el NUMEROIR dado.
	 * Devuelve null si no encuentra registro que coincida
	 */
	public IfreenTO getByPrimaryKey(String numeroir) throws SQLException {
		String sc = new StringBuffer().append(" and NUMEROIR = ").append(numeroir).append(" ").toString();
		return getInfRecBodBagre(sc);
	}

	/** Devuelve el primer informe de recepción que cumple el filtro sc, o null si no hay ninguno*/
	public IfreenTO getInfRecBodBagre(String sc) throws SQLException
	{
		String sqlTodos = new StringBuffer().append("select * from ").append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN where 1 = 1 ").toString();

		ResultSet rs = ds.dbAS.select(new StringBuffer(sqlTodos.toString()).append(sc).toString());
		IfreenTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				// Creo un BeanProcessor para convertir luego el ResultSet a un IfreenTO
				BeanProcessor bp = new BeanProcessor();
				// Convierto la primera fila a un IfreenTO
				dTO = (IfreenTO)bp.toBean(rs, IfreenTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	public IfredeTO getDetInfRecBodBagre(String sql) throws SQLException
	{
		ResultSet rs = ds.dbAS.select(sql);
		IfredeTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				// Creo un BeanProcessor para convertir luego el ResultSet a un IfredeTO
				BeanProcessor bp = new BeanProcessor();
				// Convierto la primera fila a un IfredeTO
				dTO = (IfredeTO)bp.toBean(rs, IfredeTO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	public String getSQL_ITEMSREMISOT()
	{
		return SQL_ITEMSREMISOT.toString();
	}
	public String getSQL_REMISOT()
	{
		return SQL_REMISOT.toString();
	}

	public Vector optieneItemOT(String sql) throws SQLException {
		String[][] value = null;
		Vector datos = new Vector();
		String[] tmp;
		value = ds.matrizConsulta(sql);
		if (value != null && value.length == 1 && value[0].length == 1)value = null;
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				tmp = value[i];
				Vector fila = new Vector();
				fila.add(tmp[0]);
				fila.add(tmp[1]);
				fila.add(tmp[2]);
				fila.add(tmp[3]);
				fila.add(tmp[4].toString().trim().equals("0") ? "" : tmp[2]);
				fila.add(tmp[5]);
				fila.add(tmp[6]);
				fila.add(tmp[7]);
				fila.add(tmp[8]);
				fila.add(tmp[9]);
				fila.add(getCantrecbOT(tmp[1], tmp[0]) + "");
				fila.add("");
				fila.add(new Boolean(tmp[12] != null ? tmp[12].equalsIgnoreCase("S") : false));
				fila.add(tmp[13]);
				fila.add(tmp[14]);
				datos.add(fila);	
			}
			
			return datos;
		}
		return datos;
	}

	public void actualizaEstadosRemsisionOT(String numRemsionOT, ArrayList itemsRemision) throws SQLException
	{
		// Cuenta la remision si aun tiene items sin informe de recepcion
		String sqlEsadosDetOrc = new StringBuffer()
				.append(" select ").append("\tcount(*) cuenta ")
				.append("FROM ")
				.append("\t").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM REM ")
				.append("\tinner join (select IDNUMEROREMISION, count(ITEM) numero from ").append(DesarrolloConsultas.tablas.get("GEPFDETREM"))
				.append(".GEPFDETREM where coalesce(IDINFORMERECEPCION, -1) = -1  group by IDNUMEROREMISION) DRE on DRE.IDNUMEROREMISION = REM.NUMEROREMISION ")
				.append("where ").append("\t1 = 1 and coalesce(dre.numero, 0) > 0 ")
				.append("\tand REM.NUMEROREMISION = ").append(numRemsionOT)
				.toString();

		try
		{
			ResultSet rs = ds.dbAS.select(sqlEsadosDetOrc);
			String estadoOrdCompra = "";
			if (rs != null && rs.next())
			{
				String cuenta = rs.getString(1);
				double numelementos = 0;

				try
				{
					numelementos = Double.parseDouble(cuenta);
				}
				catch (Exception e)
				{

				}

				if (numelementos == 0)
				{

					String sqlUpdate = new StringBuffer()
							.append("update ").append(DesarrolloConsultas.tablas.get("GEPFENCREM")).append(".GEPFENCREM ")
							.append("\n\tset estado = 'ENT', ")
							.append("\n\tUSREDITA = '").append(VentanaLogueo.usuario).append("', ")
							.append("\n\tFECEDITA = CURRENT_TIMESTAMP ")
							.append("\n where ")
							.append("\n\t\tNUMEROREMISION = ").append(numRemsionOT).append(" ")
							.toString();

					try
					{
						ds.dbAS.update(sqlUpdate);
					}
					catch (Exception e)
					{
						logs.error(new StringBuffer().append("Error al tratar de cambiar el estado del item de la ordén de compra, query: ").append(sqlUpdate).toString(), e);
						e.printStackTrace();
					}
					// Recorro los items de la remision
					Iterator iter = itemsRemision.iterator();
					while (iter.hasNext())
					{
						IfredeTO element = (IfredeTO) iter.next();
						String sqlCantidadItem = "select  \tDRE.idot , DRE.IDNUMEROREMISION, coalesce(IRD.CANRECBAG, 0) cantidad from \tMSOTGENERA.GEPFDETREM DRE \tinner join MSIMINVENT.INPFIFREDE IRD on DRE.ITEM = IRD.ITMREMISOT \tinner join MSIMINVENT.INPFIFREEN IRE on  IRE.NUMEROIR = IRD.NUMIR and IRD.NUMIR = IRE.NUMEROIR where \tDRE.ITEM =  \tand DRE.IDNUMEROREMISION = ";
					}
				}
			}
			Statement stmt = null;
			stmt = rs.getStatement();
			ds.dbAS.cerrarRs(rs);
			try
			{
				stmt.close();
			}
			catch (Exception ex)
			{}

		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

}
