/*
 * Builds SQL text for inventory detail rows in the INPFDETENC table and runs it through a
 * DesarrolloConsultas helper. The operations are insert, update, logical retirement and a query
 * read back as rows of strings. One shared instance, made by getInstance or getInstanceTest, holds
 * that helper as ds: writes go through ds.dbAS and reads through matrizConsulta. Statements are
 * built by joining strings. Text columns pass through escaparTexto, while numeric values go in as
 * the getters return them. Reads start from SQL_CONSULTA, built once in the static initializer,
 * and callers append criteria to it; getDetalleEncabezadoInventario copies each result row into a
 * 25-element Vector.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Esta clase contiene m&eacutetodos para manejar consultas de acceso a datos
 * de la tabla INPFDETENC
 * @see .DetalleEncabezadoInventarioTO.java
 */
public class DlloConsDetalleEncabezadoInventario {
	
	/**
	 * propiedad de bittacora
	 */
	private static Logger log = Logger
	.getLogger(DlloConsDetalleEncabezadoInventario.class);

	/**
	 * Static initializers run in source order, so this null is set first and the static block at
	 * the end of the class then fills the field. Nothing else assigns it, so the getter always
	 * returns the same SELECT text.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * The single instance, which both constructors store here and both factory methods read.
	 * Whichever factory runs first decides whether ds is the normal or the test
	 * DesarrolloConsultas; the other factory then returns that same object.
	 */
	private static DlloConsDetalleEncabezadoInventario dlloConsDetalleEncabezadoInventario = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once, when the single instance is built. A later change to VentanaLogueo.usuario does
	 * not reach the USRINGRESA and USREDITA values this object writes.
	 */
	private String currentUser = VentanaLogueo.usuario;

	/**
	 * Private, so instances come only through the factory methods; ds is the helper from
	 * DesarrolloConsultas.getInstance.
	 */
	private DlloConsDetalleEncabezadoInventario() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsDetalleEncabezadoInventario = this;
	}

	/**
	 * The argument only tells this overload apart and its value is never read; ds comes from
	 * DesarrolloConsultas.getInstanceTest.
	 */
	private DlloConsDetalleEncabezadoInventario(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsDetalleEncabezadoInventario = this;
	}

	public static DlloConsDetalleEncabezadoInventario getInstance() {
		// The object is created on the first call only; later calls return the stored object, even
		// if getInstanceTest created it.
		if (dlloConsDetalleEncabezadoInventario == null) {
			dlloConsDetalleEncabezadoInventario = new DlloConsDetalleEncabezadoInventario();
		}
		return dlloConsDetalleEncabezadoInventario;
	}
	
	/**
	 * Returns the same stored instance as getInstance; the test constructor is used only when no
	 * instance exists yet.
	 */
	public static DlloConsDetalleEncabezadoInventario getInstanceTest() {
		if (dlloConsDetalleEncabezadoInventario == null) {
			dlloConsDetalleEncabezadoInventario = new DlloConsDetalleEncabezadoInventario("TEST");
		}
		return dlloConsDetalleEncabezadoInventario;
	}

	/**
	 * Este m&eacutetodo inserta un registro en la tabla INPFDETENC con el
	 * estado en null. Destino: INPFDETENC
	 * 
	 * @param datosTO
	 * @throws SQLException
	 */
	public void insertar(DetalleEncabezadoInventarioTO datosTO)
			throws SQLException {
		// Overwrites the caller's estado, so every row is inserted with ESTADO as SQL NULL
		// (appended below as the bare word null). The object passed in keeps estado null
		// afterwards.
		datosTO.setEstado(null);
		StringBuffer sqlInserta = new StringBuffer();
		// The schema prefix is looked up on every call. The 24 columns listed here must stay in
		// the same order as the 24 values appended after VALUES.
		sqlInserta.append("INSERT INTO ").append(
				DesarrolloConsultas.tablas.get(
				"INPFDETENC")).append(".INPFDETENC ( ");
		sqlInserta.append(" NUMEROINVENTARIO, ");
		sqlInserta.append(" LISTARMARBETE, ");
		sqlInserta.append(" NUMEROMARBETE, ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" CODIGOARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" UNIDADMEDIDA, ");
		sqlInserta.append(" CODIGOBARRAS, ");
		sqlInserta.append(" GRUPOARTICULO, ");
		sqlInserta.append(" SUBGRUPOARTICULO, ");
		sqlInserta.append(" UBICACION, ");
		sqlInserta.append(" RESPONSABLE, ");
		sqlInserta.append(" CLASEARTICULO, ");
		sqlInserta.append(" COSTOUNITARIO, ");
		sqlInserta.append(" CONSUMO, ");
		sqlInserta.append(" PORCENTAJEPESO, ");
		sqlInserta.append(" CANTIDADTEORICA, ");
		sqlInserta.append(" CANTIDADREAL, ");
		sqlInserta.append(" DIFERENCIA, ");
		sqlInserta.append(" CAUSAL, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		// Numeric values are appended without quotes, so each getter's text must already be a
		// valid SQL literal. A null getter appends the bare word null, which the database reads as
		// NULL.
		sqlInserta.append(new StringBuffer().append(
				datosTO.getNumeroInventario()).append(", ").toString());
		// LISTARMARBETE is quoted and escaped only when present; when it is null, the null is
		// appended unquoted, so the column gets SQL NULL rather than quoted text.
		sqlInserta.append(new StringBuffer().append(" ").append(
				 (datosTO.getListarMarbete() != null ? new StringBuffer().append("'").append(escaparTexto(datosTO.getListarMarbete())).append("'").toString() : datosTO.getListarMarbete())).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getNumeroMarbete()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getBodega()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getCodigoArticulo()).append(", ").toString());
		// Text columns go between single quotes after escaparTexto; for example, a description
		// it's becomes 'it''s'.
		sqlInserta.append(new StringBuffer().append(" '").append(
				escaparTexto(datosTO.getDescripcion())).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getUnidadMedida()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(" '").append(
				escaparTexto(datosTO.getCodigoBarras())).append("', ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getGrupoArticulo()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getSubGrupoArticulo()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getUbicacion()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getResponsable()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getClaseArticulo()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getCostoUnitario()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getConsumo()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getPorcentajePeso()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getCantidadTeorica()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getCantidadReal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getDiferencia()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(
				datosTO.getCausal()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(" '").append(
				escaparTexto(datosTO.getObservaciones())).append("', ").toString());
		sqlInserta.append(new StringBuffer().append("  ").append(
				datosTO.getEstado()).append(", ").toString());
		sqlInserta.append(new StringBuffer().append(" '")
				.append(escaparTexto(currentUser)).append("', ").toString());
		// The insert time comes from the database clock, not the JVM clock.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		// Logs the full statement, values included, at debug level before it runs.
		log.debug(new StringBuffer().append("SQL INSERTA DETALLE")
				.append(": ").append(sqlInserta.toString()).toString());
		// Any SQLException from the insert reaches the caller, because nothing here catches it.
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Este m&eacutetodo actualiza los registros del inventario en la tabla
	 * INPFDETENC
	 * 
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(DetalleEncabezadoInventarioTO datosTO)
			throws SQLException {
		StringBuffer sqlEdita = new StringBuffer();
		// BODEGA is not among the columns set, so editar leaves the warehouse stored at insert
		// time unchanged.
		sqlEdita.append("UPDATE ").append(
				DesarrolloConsultas.tablas.get(
				"INPFDETENC")).append(".INPFDETENC ");
		sqlEdita.append(" SET ");
		sqlEdita.append(new StringBuffer().append("	NUMEROINVENTARIO = ").append(
						datosTO.getNumeroInventario()).append(", ").toString());
		// Each optional text column gets a clause whenever its value is non-null, empty strings
		// included. A null value leaves out the clause and keeps the stored column as it was.
		sqlEdita.append((datosTO.getListarMarbete() != null && datosTO.getListarMarbete()
								.trim().length() >= 0 ? new StringBuffer().append(
								"	LISTARMARBETE = '").append(
								escaparTexto(datosTO.getListarMarbete())).append("', ").toString()
								: ""));
		sqlEdita.append(new StringBuffer().append("	NUMEROMARBETE = ").append(
						datosTO.getNumeroMarbete()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CODIGOARTICULO = ").append(
						datosTO.getCodigoArticulo()).append(", ").toString());
		sqlEdita.append((datosTO.getDescripcion() != null && datosTO.getDescripcion()
								.trim().length() >= 0 ? new StringBuffer().append(
								"	DESCRIPCION = '").append(
								escaparTexto(datosTO.getDescripcion())).append("', ").toString()
								: ""));
		sqlEdita.append(new StringBuffer().append("	UNIDADMEDIDA = ").append(
						datosTO.getUnidadMedida()).append(", ").toString());
		sqlEdita
				.append((datosTO.getCodigoBarras() != null && datosTO
						.getCodigoBarras().trim().length() >= 0 ? new StringBuffer()
						.append("	CODIGOBARRAS = '").append(
								escaparTexto(datosTO.getCodigoBarras())).append("', ")
						.toString()
						: ""));
		sqlEdita.append(new StringBuffer().append("	GRUPOARTICULO = ").append(
						datosTO.getGrupoArticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	SUBGRUPOARTICULO = ").append(
						datosTO.getSubGrupoArticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	UBICACION = ").append(
						datosTO.getUbicacion()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	RESPONSABLE = ").append(
						datosTO.getResponsable()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CLASEARTICULO = ").append(
						datosTO.getClaseArticulo()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	COSTOUNITARIO = ").append(
						datosTO.getCostoUnitario()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CONSUMO = ").append(
						datosTO.getConsumo()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	PORCENTAJEPESO = ").append(
						datosTO.getPorcentajePeso()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CANTIDADTEORICA = ").append(
						datosTO.getCantidadTeorica()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CANTIDADREAL = ").append(
						datosTO.getCantidadReal()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	DIFERENCIA = ").append(
						datosTO.getDiferencia()).append(", ").toString());
		sqlEdita.append(new StringBuffer().append("	CAUSAL = ").append(
						datosTO.getCausal()).append(", ").toString());
		sqlEdita
				.append((datosTO.getObservaciones() != null && datosTO
						.getObservaciones().trim().length() >= 0 ? new StringBuffer()
						.append("	OBSERVACIONES = '").append(
								escaparTexto(datosTO.getObservaciones())).append("', ")
						.toString()
						: ""));
		// ESTADO follows the same rule, so editing with estado null keeps an existing state, such
		// as the RET set by eliminar.
		sqlEdita
				.append((datosTO.getEstado() != null
						&& datosTO.getEstado().trim().length() >= 0 ? new StringBuffer()
						.append("	ESTADO = '").append(
								escaparTexto(datosTO.getEstado())).append("', ").toString()
						: ""));
		// USREDITA is always written and ends with a comma, and FECEDITA follows with none. This
		// keeps the SET list valid whichever optional clauses were skipped.
		sqlEdita.append(new StringBuffer().append(
				"	USREDITA = '").append(escaparTexto(currentUser)).append(
				"', ").toString());
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// Matches on the inventory number alone, so every row with that number gets the same
		// values. For example, all rows of inventory 7 receive the same CODIGOARTICULO.
		sqlEdita.append(new StringBuffer().append(
				"	NUMEROINVENTARIO = ").append(
				datosTO.getNumeroInventario()).toString());
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Este m&eacutetodo marca como retirados (estado RET) los registros del
	 * inventario en la tabla INPFDETENC
	 * 
	 * @param numeroInventario
	 * @throws SQLException
	 */
	public void eliminar(String numeroInventario)
			throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer();
		sqlEliminaLogica.append("UPDATE ").append(
				DesarrolloConsultas.tablas.get(
				"INPFDETENC")).append(".INPFDETENC ");
		// Logical delete: the rows stay in the table with ESTADO 'RET', and USREDITA and FECEDITA
		// are left unchanged. The number is appended unquoted and marks every row that carries it.
		sqlEliminaLogica.append(" SET ESTADO = '").append("RET")
				.append("'").append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer().append(
				"  NUMEROINVENTARIO = ").append(
				numeroInventario).toString());
		ds.dbAS.update(sqlEliminaLogica.toString());
	}

	public String getSQL_CONSULTA_DetalleEncabezadoInventario() {
		// Returns the SELECT ending in WHERE 1 = 1 as a new String, so callers cannot change the
		// shared buffer through the result.
		return SQL_CONSULTA.toString();
	}

	/**
	 * Duplica las comillas simples de un texto que va entre comillas en la
	 * sentencia SQL
	 */
	private static String escaparTexto(String valor) {
		// Only single quotes are doubled, so it's becomes it''s; null is returned as null.
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Ejecuta la sentencia sql proporcionada
	 * 
	 * @param sql
	 * @return matriz con el resultado de la consulta
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {
		// Passes sql to ds unchanged; the result shape and any SQLException come from
		// DesarrolloConsultas.matrizConsulta.
		return ds.matrizConsulta(sql);
	}

	/**
	 * Returns the same ds the write methods use; getDetalleEncabezadoInventario reads through it.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Obtiene un vector que contiene infromacion de la tabla INPFDETENC en
	 * funcion de la consulta pasada
	 * 
	 * @param sql
	 *            consulta base
	 * @param criteria
	 *            criterio que se concatena a la consulta
	 * @return vector de filas de 25 columnas
	 * @throws SQLException
	 */
	public Vector getDetalleEncabezadoInventario(String sql, String criteria)
			throws SQLException {
		String[][] value = (String[][]) null;
		Vector<Vector<String>> datos = new Vector<Vector<String>>();
		// sql and criteria are joined with no separator, so criteria needs its own leading space,
		// as in the SQL_CONSULTA text plus ' AND NUMEROINVENTARIO = 7'.
		value = getDsppal().matrizConsulta(
				new StringBuffer().append(sql).append(criteria)
						.toString());
		// An empty first cell in the first row counts as no result, so the method returns an empty
		// Vector rather than one blank row.
		if (!(value == null) && value.length != 0 && !value[0][0].equals("")) {
			// Every row needs at least 25 columns, as SQL_CONSULTA selects. They are copied in
			// order, so index 0 is NUMEROINVENTARIO and index 24 is FECEDITA, with no BODEGA
			// column.
			for (int i = 0; i < value.length; i++) {
				Vector<String> fila = new Vector<String>();
				fila.add(value[i][0]);
				fila.add(value[i][1]);
				fila.add(value[i][2]);
				fila.add(value[i][3]);
				fila.add(value[i][4]);
				fila.add(value[i][5]);
				fila.add(value[i][6]);
				fila.add(value[i][7]);
				fila.add(value[i][8]);
				fila.add(value[i][9]);
				fila.add(value[i][10]);
				fila.add(value[i][11]);
				fila.add(value[i][12]);
				fila.add(value[i][13]);
				fila.add(value[i][14]);
				fila.add(value[i][15]);
				fila.add(value[i][16]);
				fila.add(value[i][17]);
				fila.add(value[i][18]);
				fila.add(value[i][19]);
				fila.add(value[i][20]);
				fila.add(value[i][21]);
				fila.add(value[i][22]);
				fila.add(value[i][23]);
				fila.add(value[i][24]);
				datos.add(fila);
			}
		} else {
			return datos;
		}
		return datos;
	}

	/**
	 * Inicializador estatico, guarda en la variable SQL_CONSULTA la consulta
	 * que genera el resultado de los Datos Si cambia la clave de la tabla,
	 * añadir la nueva clave al select STATIC DESTINO: INPFDETENC
	 */
	static {
		SQL_CONSULTA = new StringBuffer();
		// BODEGA is not selected, so these 25 columns differ from the 24 that insertar writes.
		// Changing this list shifts the indexes that getDetalleEncabezadoInventario copies.
		SQL_CONSULTA.append("SELECT ");
		SQL_CONSULTA.append(" NUMEROINVENTARIO, ");
		SQL_CONSULTA.append(" LISTARMARBETE, ");
		SQL_CONSULTA.append(" NUMEROMARBETE, ");
		SQL_CONSULTA.append(" CODIGOARTICULO, ");
		SQL_CONSULTA.append(" DESCRIPCION, ");
		SQL_CONSULTA.append(" UNIDADMEDIDA, ");
		SQL_CONSULTA.append(" CODIGOBARRAS, ");
		SQL_CONSULTA.append(" GRUPOARTICULO, ");
		SQL_CONSULTA.append(" SUBGRUPOARTICULO, ");
		SQL_CONSULTA.append(" UBICACION, ");
		SQL_CONSULTA.append(" RESPONSABLE, ");
		SQL_CONSULTA.append(" CLASEARTICULO, ");
		SQL_CONSULTA.append(" COSTOUNITARIO, ");
		SQL_CONSULTA.append(" CONSUMO, ");
		SQL_CONSULTA.append(" PORCENTAJEPESO, ");
		SQL_CONSULTA.append(" CANTIDADTEORICA, ");
		SQL_CONSULTA.append(" CANTIDADREAL, ");
		SQL_CONSULTA.append(" DIFERENCIA, ");
		SQL_CONSULTA.append(" CAUSAL, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO, ");
		SQL_CONSULTA.append(" USRINGRESA, ");
		SQL_CONSULTA.append(" USREDITA, ");
		SQL_CONSULTA.append(" FECINGRESA, ");
		SQL_CONSULTA.append(" FECEDITA ");
		// The schema prefix is read once, when the class initializes, so a later change to the
		// INPFDETENC entry in DesarrolloConsultas.tablas does not reach this query, though the
		// write methods pick it up.
		SQL_CONSULTA.append(" FROM ").append(
				DesarrolloConsultas.tablas.get(
				"INPFDETENC")).append(".INPFDETENC  ");
		// An always-true condition, so every criterion callers append can begin with AND.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
	}

}
