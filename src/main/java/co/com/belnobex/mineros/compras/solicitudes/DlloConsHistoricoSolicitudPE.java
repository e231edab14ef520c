package co.com.belnobex.mineros.compras.solicitudes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;
import org.apache.log4j.Logger;

/**
 * Manejo de Mantenimiento de HistoricoSolicitudPE y reglas de negocio típicas
 * Se conecta a la BD AS400
 */
public class DlloConsHistoricoSolicitudPE {

	private static Logger log = Logger.getLogger(DlloConsHistoricoSolicitudPE.class);
	private static StringBuffer SQL_CONSULTA = null;

	/**
	 * Construye el SQL de consulta
	 */
	static {
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" NUMEROSOLICITUDPEDIDO, ");
		SQL_CONSULTA.append(" ESTADOANTERIOR, ");
		SQL_CONSULTA.append(" ESTADONUEVO, ");
		SQL_CONSULTA.append(" USREDITA, ");
		SQL_CONSULTA.append(" FECEDITA, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("CMPFHISSPE"));
		SQL_CONSULTA.append(".CMPFHISSPE  ");
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	private static DlloConsHistoricoSolicitudPE dlloConsHistoricoSolicitudPE = null;
	public DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Costructor privado del objeto
	 *
	 */
	private DlloConsHistoricoSolicitudPE() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsHistoricoSolicitudPE = this;
	}

	private DlloConsHistoricoSolicitudPE(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsHistoricoSolicitudPE = this;
	}

	/**
	 * Devuelve la instancia del objeto
	 * @return Instancia
	 */
	public static DlloConsHistoricoSolicitudPE getInstance() {
		if (dlloConsHistoricoSolicitudPE == null)
			dlloConsHistoricoSolicitudPE = new DlloConsHistoricoSolicitudPE();
		return dlloConsHistoricoSolicitudPE;
	}
	/**
	 * Devuelve la instancia del objeto
	 * @return Instancia
	 */
	public static DlloConsHistoricoSolicitudPE getInstanceTest() {
		if (dlloConsHistoricoSolicitudPE == null)
			dlloConsHistoricoSolicitudPE = new DlloConsHistoricoSolicitudPE("TEST");
		return dlloConsHistoricoSolicitudPE;
	}

	/**
	 * Duplica las comillas simples para usar el valor dentro de un literal SQL
	 */
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Devuelve el valor como literal numérico SQL
	 */
	private static String numero(Object valor) throws SQLException {
		if (valor == null)
			return "null";
		try {
			return new BigDecimal(valor.toString().trim()).toPlainString();
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numérico inválido: " + valor);
		}
	}

	/**
	 * Crea una nueva HistoricoSolicitudPE
	 * @param datosTO
	 * Datos de la HistoricoSolicitudPE
	 * @throws SQLException
	 *
	 */
	public void insertar(HistoricoSolicitudPETO datosTO) throws SQLException {
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFHISSPE"));
		sqlInserta.append(".CMPFHISSPE ( ");
		//Arma SQL a ejecutar
		sqlInserta.append(" NUMEROSOLICITUDPEDIDO, ");
		sqlInserta.append(" ESTADOANTERIOR, ");
		sqlInserta.append(" ESTADONUEVO, ");
		sqlInserta.append(" USREDITA, ");
		sqlInserta.append(" FECEDITA) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(numero(datosTO.getNumerosolicitudpedido()) + ", ");
		sqlInserta.append(" '" + escapar(datosTO.getEstadoanterior()) + "', ");
		sqlInserta.append(" '" + escapar(datosTO.getEstadonuevo()) + "', ");
		sqlInserta.append(" '" + escapar(currentUser) + "', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		log.debug("sqlInserta.toString() : " + sqlInserta.toString());
		ds.dbAS.insert(sqlInserta.toString());

	}

	/**
	 * Actualiza una HistoricoSolicitudPE
	 * @param datosTO
	 * Datos a actulizar
	 * @throws SQLException
	 */
	public void editar(HistoricoSolicitudPETO datosTO) throws SQLException {

		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFHISSPE"));
		sqlEdita.append(".CMPFHISSPE ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = " + numero(datosTO.getNumerosolicitudpedido()) + ", ");
		sqlEdita.append((datosTO.getEstadoanterior() != null
			&& datosTO.getEstadoanterior().trim().length() >= 0)
			? "\tESTADOANTERIOR = '" + escapar(datosTO.getEstadoanterior()) + "', "
			: "");
		sqlEdita.append((datosTO.getEstadonuevo() != null
			&& datosTO.getEstadonuevo().trim().length() >= 0)
			? "\tESTADONUEVO = '" + escapar(datosTO.getEstadonuevo()) + "', "
			: "");
		// USREDITA va una sola vez: es el usuario que edita, como en insertar
		sqlEdita.append("\tUSREDITA = '" + escapar(currentUser) + "', ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		sqlEdita.append("\tNUMEROSOLICITUDPEDIDO = " + numero(datosTO.getNumerosolicitudpedido()));
		log.debug("sqlEdita.toString() : " + sqlEdita.toString());
		ds.dbAS.update(sqlEdita.toString());

	}

	/**
	 * Elimina un HistoricoSolicitudPE partiendo de su ID
	 * @param idSolicitudPedido
	 * @throws SQLException
	 */
	public void eliminar(String idSolicitudPedido) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("CMPFHISSPE"));
		sqlEliminaLogica.append(".CMPFHISSPE ");
		sqlEliminaLogica.append(" SET ESTADO = ");
		sqlEliminaLogica.append("'RET'");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(" NUMEROSOLICITUDPEDIDO = ?");
		log.debug("sqlEliminaLogica.toString() : " + sqlEliminaLogica.toString());
		try (PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString())) {
			ps.setString(1, idSolicitudPedido);
			ps.executeUpdate();
		}
	}

	/**
	 * Devuelve la sentencia SQL de consulta
	 * @return
	 */
	public String getSQL_CONSULTA_HistoricoSolicitudPE() {
		return SQL_CONSULTA.toString();
	}

	/**
	 * Genera una matris a partir de una consulta SQL
	 * @param sql
	 * Cadena SQL
	 * @return
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	/**
	 * Devuelve la clase de conexión a la BD
	 * @return
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Método para cargar el HistoricoSolicitudPETO
	 * @param criterio
	 * Criterios de búsqueda
	 * @return HistoricoSolicitudPETO
	 * @throws SQLException
	 *             Error de BD
	 */
	public HistoricoSolicitudPETO getHistoricoSolicitudPE(SearchCriteria criterio) throws SQLException {

		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + criterio);
		HistoricoSolicitudPETO dTO = null;
		if (rs != null) {
			if (rs.next()) {
				BeanProcessor bp = new BeanProcessor();
				dTO = bp.toBean(rs, HistoricoSolicitudPETO.class);
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
	}

	/**
	 * Devuelve una collection con las HistoricoSolicitudPE que cumplen con las condiciones de la consulta
	 * @param criterio
	 * SearchCriteria con los criterios
	 * @return
	 * @throws SQLException
	 */
	public Collection loadHistoricoSolicitudPE(SearchCriteria criterio) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + criterio);
		Collection datos = new ArrayList(0);
		if (rs != null) {
			BeanProcessor bp = new BeanProcessor();
			datos = bp.toBeanList(rs, HistoricoSolicitudPETO.class);
			ds.dbAS.cerrarRs(rs);
		}

		return datos;
	}

	/**
	 * Carga los datos del HistoricoSolicitudPE utilizando su llave primaria
	 * @return
	 * @throws SQLException
	 */
	public HistoricoSolicitudPETO getByPrimaryKey() throws SQLException {
		SearchCriteria criterio = new SearchCriteria();
		return getHistoricoSolicitudPE(criterio);
	}
}
