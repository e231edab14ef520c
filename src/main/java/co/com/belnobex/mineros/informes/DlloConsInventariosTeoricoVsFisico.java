/*
 * Builds SQL text and runs queries for the theoretical-versus-physical inventory report through
 * one shared instance. The main query joins inventory headers, their details and warehouses. It
 * carries no GROUP BY, which SQL_CONSULTA_GROUP supplies after any caller filters. Other getters
 * return lookup SQL for inventory numbers, warehouses and order types without running it.
 * getInstance and getInstanceTest share one static field, so whichever runs first decides which
 * DesarrolloConsultas every later caller gets.
 */
package co.com.belnobex.mineros.informes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.TiposInventarioDescriptor;

import java.sql.SQLException;

/**
 * Logica usada para el desarrollo de consultas del informe de inventarios
 * teorico vs fisico.
 *  
 */
public class DlloConsInventariosTeoricoVsFisico {

	public static String SQL_COSULTA_PARAMETROS = new StringBuffer(
			" SELECT  RAZONSOCIALMINEROS,  NITMINEROS,  DIRECCION,  TELEFONO,  FAX,  PAGINAWEB,  CORREOELECTRONICO  FROM  ")
			.append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME ").toString();

	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_CONSULTA_GROUP = null;
	// INSTANCIA DE LA CLASE.
	private static DlloConsInventariosTeoricoVsFisico dlloConsInventariosTeoricoVsFisico = null;

	public DesarrolloConsultas ds = null;
	/**
	 * Read from VentanaLogueo once, when the single instance is created. eliminar writes this
	 * value into USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;

	static {
		// Keeps only headers in state 'RET' that have at least one detail in state 'AJU'. The
		// inner joins repeat a header once for each matching detail.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ENCABEZADO.NUMEROINVENTARIO \"NÚMERO INVENTARIO\", ");
		SQL_CONSULTA.append(" ENCABEZADO.TIPOINVENTARIO \"TIPO INVENTARIO\", ");
		SQL_CONSULTA.append(" ENCABEZADO.BODEGA IDBODEGA, ");
		SQL_CONSULTA.append(" B.DESCRIPCION AS BODEGA, ");
		SQL_CONSULTA.append(" ENCABEZADO.FECEDITA \"FECHA TERMINA\",");
		SQL_CONSULTA.append(" ENCABEZADO.ESTADO, ");
		SQL_CONSULTA.append(" ENCABEZADO.USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFENCABE"));
		SQL_CONSULTA.append(".INPFENCABE ENCABEZADO ");
		SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFDETENC"))
				.toString());
		SQL_CONSULTA.append(".INPFDETENC DETALLE ON ENCABEZADO.NUMEROINVENTARIO = DETALLE.NUMEROINVENTARIO  ");
		SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
				.toString());
		SQL_CONSULTA.append(".INPFBODEGA B ON ENCABEZADO.BODEGA = B.ID ");
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
		SQL_CONSULTA.append(" AND ENCABEZADO.ESTADO = 'RET'");
		SQL_CONSULTA.append(" AND DETALLE.ESTADO = 'AJU'");

		// Lists exactly the seven non-aggregated columns of SQL_CONSULTA, so one row remains per
		// inventory header. The text has no leading space, and the main query ends right after
		// 'AJU', so whitespace must come between them.
		SQL_CONSULTA_GROUP = new StringBuffer("GROUP BY ");
		SQL_CONSULTA_GROUP
				.append(" ENCABEZADO.NUMEROINVENTARIO ,  ENCABEZADO.TIPOINVENTARIO ,  ENCABEZADO.BODEGA ,  ");
		SQL_CONSULTA_GROUP.append(" B.DESCRIPCION ,  ENCABEZADO.FECEDITA , ENCABEZADO.ESTADO,  ENCABEZADO.USRINGRESA ");

	}

	private DlloConsInventariosTeoricoVsFisico() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsInventariosTeoricoVsFisico = this;

	}

	/**
	 * The nombre argument is never read. It only sets this constructor, which uses
	 * DesarrolloConsultas.getInstanceTest, apart from the default one.
	 */
	private DlloConsInventariosTeoricoVsFisico(String nombre) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsInventariosTeoricoVsFisico = this;
	}

	public static DlloConsInventariosTeoricoVsFisico getInstance() {
		if (dlloConsInventariosTeoricoVsFisico == null) {
			dlloConsInventariosTeoricoVsFisico = new DlloConsInventariosTeoricoVsFisico();
		}
		return dlloConsInventariosTeoricoVsFisico;
	}

	/**
	 * If getInstance ran first, this returns that instance, which holds the regular
	 * DesarrolloConsultas.
	 */
	public static DlloConsInventariosTeoricoVsFisico getInstanceTest() {
		if (dlloConsInventariosTeoricoVsFisico == null) {
			dlloConsInventariosTeoricoVsFisico = new DlloConsInventariosTeoricoVsFisico("TEST");
		}
		return dlloConsInventariosTeoricoVsFisico;
	}
	
	/**
	 * Sets the GEPFSECTOT row with the given ID to ESTADO 'RET' and records the user and
	 * CURRENT_TIMESTAMP instead of removing the row. The ID is checked before any SQL is sent.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT ")
				.append(" SET ESTADO = '").append("RET").append(new StringBuffer("',\tUSREDITA = '")
						.append(currentUser).append("' ").toString()).append(
								",\tFECEDITA = CURRENT_TIMESTAMP ").append(" WHERE ").append(
										new StringBuffer(" ID = ").append(idNumerico(id)).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	/**
	 * Accepts an optional minus sign followed by digits after trimming, so " 42 " gives "42". A
	 * null, empty or "4a" value throws SQLException, and the update is never run.
	 */
	private static String idNumerico(String id) throws SQLException {
		if (id == null || !id.trim().matches("-?\\d+")) {
			throw new SQLException("Identificador no valido: " + id);
		}
		return id.trim();
	}

	public String getSQL_CONSULTA_InventariosTeoricoVsFisico() {
		return SQL_CONSULTA.toString();
	}

	public String getSQL_CONSULTA_GROUP() {
		return SQL_CONSULTA_GROUP.toString();

	}

	public String[][] matrizConsulta(String consulta) throws SQLException {
		return ds.matrizConsulta(consulta);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Returns the SQL text, not its rows. The columns are CODIGO then ID, ordered by ID.
	 */
	public String getParametrosIdtipoot() {
		String sql = new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
				.append(".GEPFTIPOOT ORDER BY ID ASC").toString();

		return sql;
	}

	public String getSQLNumeroInventario() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql
				.append(
						"NUMEROINVENTARIO \"NÚMERO INVENTARIO\", TIPOINVENTARIO \"TIPO INVENTARIO\", BODEGA, ESTADO FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFENCABE")).append(".INPFENCABE");

		return sql.toString();
	}

	public String[][] getTiposInventario() {
		return TiposInventarioDescriptor.to2DArray();
	}

	/**
	 * Limited to warehouses with ESTADO 'ACT'. The quoted aliases set the result column names,
	 * accents included.
	 */
	public String getSQLBodega() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql
				.append(
						"ID, CODBODEGA as \"CÓDIGO BODEGA\", DESCRIPCION \"DESCRIPCIÓN\" FROM ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA").append(" WHERE ").append(
						" ESTADO = 'ACT'");

		return sql.toString();
	}

	public String[][] getParametrosBasicosInforme() throws SQLException {
		String[][] value = null;
		value = ds.matrizConsulta(getSQL_COSULTA_PARAMETROS());
		return value;
	}

	public String getSQL_COSULTA_PARAMETROS() {
		return SQL_COSULTA_PARAMETROS;
	}

}
