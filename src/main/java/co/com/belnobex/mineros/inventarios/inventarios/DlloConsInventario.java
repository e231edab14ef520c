package co.com.belnobex.mineros.inventarios.inventarios;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

/**
 * Consultas del inventario por bodega y articulo (INPFINVENT) y datos de los informes de
 * inventario.
 */
public class DlloConsInventario {

	static Logger log = Logger.getLogger(DlloConsInventario.class);

	/**
	 * Stock rows labelled as the InventarioTO properties. It ends in "WHERE 1 = 1" so that
	 * SearchCriteria conditions (" AND ...") on BODEGA, ARTICULO and ENCONSIGNA can follow. A null
	 * ENCONSIGNA is read as 'N' (not in consignment).
	 */
	private static String SQL_CONSULTA_Inventario = new StringBuffer("SELECT ")
			.append(" BODEGA, ")
			.append(" ARTICULO, ")
			.append(" COALESCE(ENCONSIGNA, 'N') AS ENCONSIGNA, ")
			.append(" PROVEEDOR, ")
			.append(" EXISTENCIAS, ")
			.append(" COSTUNITAR, ")
			.append(" VALEXISTEN ")
			.append(" FROM ")
			.append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ")
			.append(" WHERE 1 = 1 ").toString();

	/**
	 * Company data, last closed period and the database date and time, in the order the
	 * inventory reports read them: 0 razon social, 1 NIT, 2 direccion, 3 telefono, 4 fax,
	 * 5 pagina web, 6 correo, 7 año cerrado, 8 mes cerrado, 9 fecha, 10 hora.
	 */
	private static String SQL_PARAMETROS_INFORME = new StringBuffer("SELECT ")
			.append(" RAZONSOCIALMINEROS, NITMINEROS, DIRECCION, TELEFONO, FAX, PAGINAWEB, CORREOELECTRONICO, ")
			.append(" ANOCERRADO, MESCERRADO, CAST(CURRENT_TIMESTAMP AS DATE), CAST(CURRENT_TIMESTAMP AS TIME) ")
			.append(" FROM ")
			.append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();

	/**
	 * Shared instance, created on the first getInstance call; the constructor also stores itself
	 * here.
	 */
	private static DlloConsInventario dlloConsInventario = null;

	public DesarrolloConsultas ds = null;

	private DlloConsInventario() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsInventario = this;
	}

	public static DlloConsInventario getInstance() {
		if (dlloConsInventario == null) {
			dlloConsInventario = new DlloConsInventario();
		}
		return dlloConsInventario;
	}

	/**
	 * Returns the base stock query. Callers append their " AND ..." conditions before running it.
	 */
	public String getSQL_CONSULTA_Inventario() {
		return SQL_CONSULTA_Inventario;
	}

	/**
	 * The first row of the query as an InventarioTO, or null when it returns no rows.
	 */
	public InventarioTO getInventarioTO(String sql) throws SQLException {
		ResultSet rs = ds.dbAS.select(sql);
		InventarioTO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, InventarioTO.class);
			}
			// Closed through the helper after the first row is mapped; any further rows are
			// ignored.
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * Every row of the query as an InventarioTO, in an ArrayList (empty when there are none).
	 */
	public Collection loadInventarioByCriteria(String sql) throws SQLException {
		ResultSet rs = ds.dbAS.select(sql);
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, InventarioTO.class);
			ds.dbAS.cerrarRs(rs);
		}
		return datos;
	}

	/**
	 * Rows and columns as matrizConsulta returns them. The reports read row 0 by the column
	 * indexes listed on SQL_PARAMETROS_INFORME.
	 */
	public String[][] getParametrosBasicosInforme() throws SQLException {
		return ds.matrizConsulta(SQL_PARAMETROS_INFORME);
	}

	/**
	 * Value of the inventory at the start of the current period: the total of the detailed
	 * inventory (INPFINVDET) of the given closed period (PERIODO = year + two-digit month, e.g.
	 * 2024 and 3 give 202403). 0 when the period has no rows.
	 */
	public Double getValorInventarioInicioPeriodo(String agno, String mes) throws SQLException {
		// A null or blank month or year adds nothing to the period. For example, year 2024 with a
		// null month gives "2024".
		String mesPeriodo = mes == null ? "" : mes.trim();
		if (mesPeriodo.length() == 1) {
			mesPeriodo = new StringBuffer("0").append(mesPeriodo).toString();
		}
		String periodo = new StringBuffer(agno == null ? "" : agno.trim()).append(mesPeriodo).toString();
		String sql = new StringBuffer("SELECT SUM(TOTAL) FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFINVDET")).append(".INPFINVDET ")
				.append(" WHERE PERIODO = ?").toString();
		// Prepared on the shared select connection. Only the statement is closed here; the
		// connection stays open.
		PreparedStatement ps = ds.dbAS.conSelect.prepareStatement(sql);
		try {
			ps.setString(1, periodo);
			return sumaUnica(ps);
		} finally {
			ps.close();
		}
	}

	/**
	 * Value of the current (theoretical) inventory: the sum of VALEXISTEN of every stock row.
	 */
	public Double getValorInventarioTeorico() throws SQLException {
		String sql = new StringBuffer("SELECT SUM(VALEXISTEN) FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT ").toString();
		PreparedStatement ps = ds.dbAS.conSelect.prepareStatement(sql);
		try {
			return sumaUnica(ps);
		} finally {
			ps.close();
		}
	}

	/**
	 * The single SUM of the statement, 0 when it is null.
	 */
	private static Double sumaUnica(PreparedStatement ps) throws SQLException {
		ResultSet rs = ps.executeQuery();
		try {
			// SUM over no rows still returns one row holding NULL, so the null check, not
			// rs.next(), is what yields 0.
			BigDecimal suma = rs.next() ? rs.getBigDecimal(1) : null;
			return Double.valueOf(suma == null ? 0.0 : suma.doubleValue());
		} finally {
			rs.close();
		}
	}
}
