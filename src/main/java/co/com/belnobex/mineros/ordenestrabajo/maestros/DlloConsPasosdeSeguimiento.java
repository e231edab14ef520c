/*
 * Builds SQL text and runs it for three linked tables: follow-up records (GEPFPSEGUI), the steps
 * under each record (GEPFPPASOS) and the article consumptions under each record (GEPFPCONSU). A
 * single shared instance holds a DesarrolloConsultas helper. Writes go through its dbAS, and reads
 * go through matrizConsulta. Each insert, edit or logical delete first checks its numeric
 * arguments with numero and passes its text arguments through escapar, then concatenates them into
 * a statement. The schema of each table comes from the DesarrolloConsultas.tablas map. The select
 * statements are exposed through getters: callers append a filter to the basic one and must append
 * a parent id to the step and consumption ones.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Lazily created singleton: get the instance through getInstance, because the constructor is
 * private.
 */
public class DlloConsPasosdeSeguimiento {

	/**
	 * The one shared instance, set on the first getInstance call.
	 */
	private static DlloConsPasosdeSeguimiento dlloConsPractEstan = null;

	/**
	 * Query helper taken from DesarrolloConsultas.getInstance when the instance is built. Every
	 * insert and update in this class goes through its dbAS field.
	 */
	public DesarrolloConsultas ds = null;
		
	/**
	 * Read from VentanaLogueo.usuario once, when the single instance is built. A later change to
	 * that static value is not seen here. The value is written as a quoted literal into USRINGRESA
	 * or USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	private DlloConsPasosdeSeguimiento() {
		
		ds =   DesarrolloConsultas.getInstance() ;
		DlloConsPasosdeSeguimiento.dlloConsPractEstan = this;
	}

	public static DlloConsPasosdeSeguimiento getInstance() {
		// Only the first call builds the instance. Later calls return the same object, so they
		// share the same ds and currentUser.
		if (DlloConsPasosdeSeguimiento.dlloConsPractEstan == null)
			DlloConsPasosdeSeguimiento.dlloConsPractEstan = new DlloConsPasosdeSeguimiento();
		return DlloConsPasosdeSeguimiento.dlloConsPractEstan;
	}
	
	//Duplica las comillas simples para que el texto no rompa el literal SQL
	private static String escapar(String valor) {
		// A quote inside a value is doubled so that the value stays one SQL string literal, e.g.
		// O'Brien becomes O''Brien. Null is returned as null. StringBuffer.append then writes it
		// as the text null inside the quotes, giving 'null'.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	//Verifica que un valor que va sin comillas en el SQL sea un número (o NULL)
	private static String numero(String valor) throws SQLException {
		// Null, blank or the word "null" (any case) are returned unchanged. A null id appended
		// bare becomes the SQL keyword null, so an insert stores NULL. In the edit methods, null
		// or blank leaves the column out of the SET list.
		if (valor == null || valor.trim().length() == 0 || valor.trim().equalsIgnoreCase("null"))
			return valor;
		try {
			// BigDecimal is used only to validate. It accepts values such as "12", "-3.5" or
			// "1E3". The original untrimmed string is returned, and text like "12a" raises
			// SQLException before any SQL is built or run.
			new BigDecimal(valor.trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Valor numerico invalido: " + valor);
		}
		return valor;
	}
	
	/**
	 * Built once, when the class is initialized, so DesarrolloConsultas.tablas must already hold
	 * the schema names by then. Both CASE columns depend on PERTENECEAINVENTARIO. With 'S', they
	 * show the inventory article code (cast to VARCHAR(10)) and its description. With 'N', they
	 * show the code and description from the TTOT row. Any other value gives an empty code and
	 * PSE.DESCRIPCIONARTICULO. The LEFT JOINs keep rows that have no linked article. The statement
	 * ends in "where 1 = 1" so that callers can append " AND ..." conditions.
	 */
	private static String SQL_CONSULTA_InformacionBasica =  new StringBuffer("SELECT ")
	.append(" PSE.ID, ")
	.append(" PSE.CODIGO, ")
	.append(" PSE.DESCRIPCION, ")
	.append(" PSE.OBSERVACIONES, ")
	.append(" PSE.PERTENECEAINVENTARIO AS \"PERTENECE A INVENTARIO\", ")
	.append(" PSE.IDARTICULO, ")
	.append(" PSE.IDARTICULOTRABAJOPORTOT, ")
	.append(" (CASE WHEN PSE.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN PSE.PERTENECEAINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) AS \"CODIGO ARTICULO\", ")
	.append("(CASE WHEN PSE.PERTENECEAINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN PSE.PERTENECEAINVENTARIO = 'N' THEN TTOT.DESCRIPCION ELSE PSE.DESCRIPCIONARTICULO END) END) AS \"DESCRIPCION ARTICULO\", ")
	.append("PSE.ESTADO, ")
	.append(" PSE.USRINGRESA ")
	
	.append(" from ").append( DesarrolloConsultas.tablas.get("GEPFPSEGUI")).append(".GEPFPSEGUI PSE ")
	.append(" LEFT JOIN ").append( DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON PSE.IDARTICULO = ARTI.ID")
	.append(" LEFT JOIN ").append( DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTOT ON PSE.IDARTICULOTRABAJOPORTOT = TTOT.ID")
	.append(" where 1 = 1").toString();
	
	//INSERTAR: PASO DE SEGUIMIENTO
	public void insertaInfoBasica(String codigo, String descripcion, String estado, String observaciones, String perteneceInventario, String idArticuloInventario, String idArticuloTrabajoporTOT, String descripcionArticulo) 
	throws SQLException {
		// Both ids are checked before the statement is built. A non-numeric id throws, and nothing
		// is inserted.
		idArticuloInventario = numero(idArticuloInventario);
		idArticuloTrabajoporTOT = numero(idArticuloTrabajoporTOT);
		// Text values are single-quoted after escapar, and the ids are appended bare. New rows
		// always start with ESTADO 'ACT'. FECINGRESA comes from the database clock through
		// CURRENT_TIMESTAMP.
		String sqlInserta = (new StringBuffer("insert into ")
						.append( DesarrolloConsultas.tablas.get("GEPFPSEGUI"))
						.append(".GEPFPSEGUI ( ")
						.append(" CODIGO, ")
						.append(" DESCRIPCION, ")
						.append(" ESTADO, ")
						.append(" OBSERVACIONES, ")
						.append(" PERTENECEAINVENTARIO, ")
						.append(" IDARTICULO, ")
						.append(" IDARTICULOTRABAJOPORTOT, ")
						.append(" DESCRIPCIONARTICULO, ")
						.append("	USRINGRESA, ")
						.append("	FECINGRESA ) ")
						
						.append(" values ( ")
						.append(" '").append(escapar(codigo)).append("', ")
						.append(" '").append(escapar(descripcion)).append("', ")
						.append(" '").append("ACT").append("', ")
						.append(" '").append(escapar(observaciones)).append("', ")
						.append("  '").append(escapar(perteneceInventario)).append("', ")
						.append(" ").append(idArticuloInventario).append(" , ")
						.append(" ").append(idArticuloTrabajoporTOT).append(", ")
						.append(" '").append(escapar(descripcionArticulo)).append("', ")
						.append(" '").append(this.currentUser).append("', ")
						.append(" CURRENT_TIMESTAMP)").toString());
		ds.dbAS.insert(sqlInserta);
	}		
	
	//EDITAR: PASO DE SEGUIMIENTO
	public void editarBasica(String id, String codigo, String descripcion, String estado, String observaciones, String perteneceInventario, String idArticuloInventario, String idArticuloTrabajoporTOT, String descripcionArticulo)
	throws SQLException {
		// If id is null, the statement ends in "ID = null". That comparison is never true in SQL,
		// so no row changes.
		id = numero(id);
		idArticuloInventario = numero(idArticuloInventario);
		idArticuloTrabajoporTOT = numero(idArticuloTrabajoporTOT);
		// Each optional column adds a fragment ending in ", ", and the always-present USREDITA and
		// FECEDITA close the list. Example: with only codigo="A1" and id="7", the statement reads
		// set CODIGO = 'A1', USREDITA = '…', FECEDITA = CURRENT_TIMESTAMP where ID = 7.
		// PERTENECEAINVENTARIO, DESCRIPCIONARTICULO and OBSERVACIONES are checked only for null,
		// so an empty string sets them to ''. The other columns need non-blank text.
		String sqlEdita = (new StringBuffer("update ")
					.append( DesarrolloConsultas.tablas.get("GEPFPSEGUI"))
					.append(".GEPFPSEGUI ")
					.append(" set ")
					.append( (perteneceInventario != null ) ? 
							(new StringBuffer("	PERTENECEAINVENTARIO = '").append(escapar(perteneceInventario)).append("', ").toString()) : "")
					
					.append( (idArticuloInventario != null && idArticuloInventario.trim().length() > 0) ? 
							(new StringBuffer("	IDARTICULO =  ").append(idArticuloInventario).append(" , ").toString()) : "")
							
					.append( (idArticuloTrabajoporTOT != null && idArticuloTrabajoporTOT.trim().length() > 0) ? 
							(new StringBuffer("	IDARTICULOTRABAJOPORTOT = ").append(idArticuloTrabajoporTOT).append(", ").toString()) : "")
					
					.append( (descripcionArticulo != null ) ? 
							(new StringBuffer("	DESCRIPCIONARTICULO = '").append(escapar(descripcionArticulo)).append("', ").toString()) : " ")
							
					.append( (codigo != null && codigo.trim().length() > 0) ? 
							(new StringBuffer("	CODIGO = '").append(escapar(codigo)).append("', ").toString()) : "")
							
					.append( (descripcion != null && descripcion.trim().length() > 0) ? 
							(new StringBuffer("	DESCRIPCION = '").append(escapar(descripcion)).append("', ").toString()) : "")
							
					.append( (estado != null && estado.trim().length() > 0) ?
							(new StringBuffer("	ESTADO = '").append(escapar(estado)).append("', ").toString()) : "")
							
					.append( (observaciones != null) ? 
							(new StringBuffer("	OBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString()) : "")
							
					.append("	USREDITA = '").append(this.currentUser).append("', ")
					.append("	FECEDITA = CURRENT_TIMESTAMP ")
					.append(" where  ")
					.append("	ID = ").append(id).toString());
		 ds.dbAS.update(sqlEdita);
	}	
	
	//ELIMINAR: PASO DE SEGUIMIENTO
	public void eliminarBasica(String id) throws SQLException {
		// The id is validated before it is placed bare in the WHERE clause.
		id = numero(id);
		// Logical delete: the row stays in the table with ESTADO 'RET', and the edit user and time
		// are recorded. The basic select does not filter on ESTADO, so callers must add that
		// filter themselves to hide retired rows.
		String sqlEliminaLogica = (new StringBuffer("update ")
			.append( DesarrolloConsultas.tablas.get("GEPFPSEGUI"))
			.append(".GEPFPSEGUI ")
			.append(" set ")
			.append("ESTADO = ").append("'").append("RET").append("'")
			.append(",	USREDITA = '").append(this.currentUser).append("' ")
			.append(",	FECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append(" ID = ").append(id).toString());
		 ds.dbAS.update(sqlEliminaLogica);
	}
	
	/**
	 * Returns the shared basic select, which ends in "where 1 = 1", ready for extra conditions.
	 */
	public String getSQL_CONSULTA_InformacionBasica() {
		return SQL_CONSULTA_InformacionBasica;
	}
	
	/**
	 * Ends with "P.IDPASOSEGUIMIENTO = ", so the caller must append the parent record id, e.g.
	 * getSQL_CONSULTA_Pasos() + "15". The INNER JOINs drop any step whose parent record or machine
	 * type row is missing.
	 */
	private static String SQL_CONSULTA_Pasos = new StringBuffer("SELECT ")
	.append(" P.ID, ")
	.append(" P.IDPASOSEGUIMIENTO, ")
	.append(" P.PASO, ")
	.append(" P.DESCRIPCION, ")
	.append(" P.IDTIPOMAQUINA, ")
	.append(" TM.CODIGO AS \"TIPO MAQUINA\", ")
	.append(" P.HORASREQUERIDAS AS \"HORAS REQUERIDAS\", ")
	.append(" P.ESTADO, ")
	.append(" P.OBSERVACIONES, ")
	.append(" P.USRINGRESA ")
						
	//FROM
	.append(" from ").append( DesarrolloConsultas.tablas.get("GEPFPPASOS")).append(".GEPFPPASOS P ")
	.append(" INNER JOIN ").append( DesarrolloConsultas.tablas.get("GEPFPSEGUI")).append(".GEPFPSEGUI PE ON P.IDPASOSEGUIMIENTO = PE.ID ")
	.append(" INNER JOIN ").append( DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA TM ON P.IDTIPOMAQUINA = TM.ID ")
	//WHERE
	.append(" where  P.IDPASOSEGUIMIENTO = ").toString();
	
	//INSERTAR: PASOS
	public void insertaPasos(String idPracticaEstandar, String paso, String descripcion, String idTipoMaquina, String horasRequeridas, String observaciones, String estado) 
	throws SQLException {
		// idPracticaEstandar is stored as IDPASOSEGUIMIENTO, which links the step to its parent
		// follow-up record. horasRequeridas may be a decimal such as "2.5".
		idPracticaEstandar = numero(idPracticaEstandar);
		idTipoMaquina = numero(idTipoMaquina);
		horasRequeridas = numero(horasRequeridas);
		// PASO, DESCRIPCION and OBSERVACIONES are quoted after escapar. The two ids and the hours
		// are appended bare, and ESTADO starts as 'ACT'.
		String sqlInserta = (new StringBuffer("insert into ")
						.append( DesarrolloConsultas.tablas.get("GEPFPPASOS"))
						.append(".GEPFPPASOS ( ")
						.append(" IDPASOSEGUIMIENTO, ")
						.append(" PASO, ")
						.append(" DESCRIPCION, ")
						.append(" IDTIPOMAQUINA, ")
						.append(" HORASREQUERIDAS, ")
						.append(" OBSERVACIONES, ")
						.append(" ESTADO, ")
						.append("	USRINGRESA, ")
						.append("	FECINGRESA ) ")
						
						.append(" values ( ")
						.append(" ").append(idPracticaEstandar).append(", ")
						.append(" '").append(escapar(paso)).append("', ")
						.append(" '").append(escapar(descripcion)).append("', ")
						.append(" ").append(idTipoMaquina).append(", ")
						.append(" ").append(horasRequeridas).append(", ")
						.append(" '").append(escapar(observaciones)).append("', ")
						.append(" '").append("ACT").append("', ")
						.append(" '").append(this.currentUser).append("', ")
						.append(" CURRENT_TIMESTAMP)").toString());
		 ds.dbAS.insert(sqlInserta);
	}	
	
	//EDITAR: PASOS
	public void editarPasos(String id, String idPracticaEstandar, String paso, String descripcion, String idTipoMaquina, String horasRequeridas, String observaciones, String estado)
	throws SQLException {
		// All four numeric values are checked before any SQL is built. A bad value stops the
		// update.
		id = numero(id);
		idPracticaEstandar = numero(idPracticaEstandar);
		idTipoMaquina = numero(idTipoMaquina);
		horasRequeridas = numero(horasRequeridas);
		// This follows the same SET pattern as editarBasica. Non-blank values are included, and
		// OBSERVACIONES is included whenever it is not null. Setting IDPASOSEGUIMIENTO moves the
		// step to another parent record.
		String sqlEdita = (new StringBuffer("update ")
			.append( DesarrolloConsultas.tablas.get("GEPFPPASOS"))
			.append(".GEPFPPASOS ")
			.append(" set ")
			.append( (idPracticaEstandar != null && idPracticaEstandar.trim().length() > 0 ) ? 
					(new StringBuffer("	IDPASOSEGUIMIENTO = ").append(idPracticaEstandar).append(", ").toString()) : "")
			.append( (paso != null && paso.trim().length() > 0) ? 
					(new StringBuffer("	PASO = '").append(escapar(paso)).append("', ").toString()) : "")
			.append( (descripcion != null && descripcion.trim().length() > 0) ? 
					(new StringBuffer("	DESCRIPCION = '").append(escapar(descripcion)).append("', ").toString()) : "")
			.append( (idTipoMaquina != null && idTipoMaquina.trim().length() > 0) ? 
					(new StringBuffer("	IDTIPOMAQUINA = ").append(idTipoMaquina).append(", ").toString()) : "")
			.append( (horasRequeridas != null && horasRequeridas.trim().length() > 0) ? 
					(new StringBuffer("	HORASREQUERIDAS = ").append(horasRequeridas).append(", ").toString()) : "")
			.append( (observaciones != null) ? 
					(new StringBuffer("	OBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString()) : "")
			.append( (estado != null && estado.trim().length() > 0) ? 
					(new StringBuffer("	ESTADO = '").append(escapar(estado)).append("', ").toString()) : "")
					
			.append("	USREDITA = '").append(this.currentUser).append("', ")
			.append("	FECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append("	ID = ").append(id).toString());
		 ds.dbAS.update(sqlEdita);
	}	
	
	
	
	//ELIMINAR: PASOS
	public void eliminarPasos(String id) throws SQLException {
		// The id is checked as a number before it is placed bare in the WHERE clause.
		id = numero(id);
		// Marks the step 'RET' instead of deleting it. SQL_CONSULTA_Pasos has no state filter, so
		// retired steps still appear in its result.
		String sqlEliminaLogica = (new StringBuffer("update ")
			.append( DesarrolloConsultas.tablas.get("GEPFPPASOS"))
			.append(".GEPFPPASOS ")
			.append(" set ")
			.append("ESTADO = ").append("'").append("RET").append("'")
			.append(",	USREDITA = '").append(this.currentUser).append("' ")
			.append(",	FECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append(" ID = ").append(id).toString());
		 ds.dbAS.update(sqlEliminaLogica);
	}
	
	/**
	 * The returned text is incomplete until a parent id is appended.
	 */
	public String getSQL_CONSULTA_Pasos() {
		return SQL_CONSULTA_Pasos;
	}
	
	/**
	 * Also ends with "C.IDPASOSEGUIMIENTO = ", awaiting the parent id. The INNER JOINs to articles
	 * and units drop any consumption whose article or unit row is missing.
	 */
	private static String SQL_CONSULTA_Consumos = new StringBuffer("SELECT ")
	.append(" C.ID, ")
	.append(" C.IDPASOSEGUIMIENTO, ")
	.append(" C.IDARTICULO, ")
	.append(" A.CODIGOARTICULO AS \"CODIGO ARTICULO\", ")
	.append(" C.IDUNIDADMEDIDA, ")
	.append(" U.CODIGOUNIDAD AS \"UNIDAD MEDIDA\", ")
	.append(" C.CANTIDAD, ")
	.append(" C.OBSERVACIONES, ")
	.append(" C.ESTADO, ")
	.append(" C.USRINGRESA ")
						
	//FROM
	.append(" from ").append( DesarrolloConsultas.tablas.get("GEPFPCONSU")).append(".GEPFPCONSU C")
	.append(" INNER JOIN ").append( DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ON A.ID = C.IDARTICULO ")
	.append(" INNER JOIN ").append( DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID U ON U.ID = C.IDUNIDADMEDIDA")
	//WHERE
	.append(" WHERE 1 = 1 AND C.IDPASOSEGUIMIENTO = ").toString();
	
	//INSERTAR: CONSUMOS
	public void insertaConsumos(String idPracticaEstandar, String idArticulo, String idUnidadMedida, String cantidad, String observaciones, String estado) 
	throws SQLException {
		// cantidad may be fractional, e.g. "0.75". All three ids and the quantity go into the
		// statement bare, so each must pass numero.
		idPracticaEstandar = numero(idPracticaEstandar);
		idArticulo = numero(idArticulo);
		idUnidadMedida = numero(idUnidadMedida);
		cantidad = numero(cantidad);
		// Only OBSERVACIONES is quoted. New consumptions start with ESTADO 'ACT'.
		String sqlInserta = (new StringBuffer("insert into ")
						.append( DesarrolloConsultas.tablas.get("GEPFPCONSU"))
						.append(".GEPFPCONSU ( ")
						.append(" IDPASOSEGUIMIENTO, ")
						.append(" IDARTICULO, ")
						.append(" IDUNIDADMEDIDA, ")
						.append(" CANTIDAD, ")
						.append(" OBSERVACIONES, ")
						.append(" ESTADO, ")
						.append("	USRINGRESA, ")
						.append("	FECINGRESA ) ")
						
						.append(" values ( ")
						.append(" ").append(idPracticaEstandar).append(", ")
						.append(" ").append(idArticulo).append(", ")
						.append(" ").append(idUnidadMedida).append(", ")
						.append(" ").append(cantidad).append(", ")
						.append(" '").append(escapar(observaciones)).append("', ")
						.append(" '").append("ACT").append("', ")
						.append(" '").append(this.currentUser).append("', ")
						.append(" CURRENT_TIMESTAMP)").toString());
		 ds.dbAS.insert(sqlInserta);
	}
	
	//EDITAR: CONSUMOS
	public void editarConsumos(String id, String idPracticaEstandar, String idArticulo, String idUnidadMedida, String cantidad, String observaciones, String estado)
	throws SQLException {
		id = numero(id);
		idPracticaEstandar = numero(idPracticaEstandar);
		idArticulo = numero(idArticulo);
		idUnidadMedida = numero(idUnidadMedida);
		cantidad = numero(cantidad);
		// Numeric columns are added only when non-blank. OBSERVACIONES is added whenever it is not
		// null, so an empty string clears it.
		String sqlEdita = (new StringBuffer("update ")
					.append( DesarrolloConsultas.tablas.get("GEPFPCONSU"))
					.append(".GEPFPCONSU ")
					.append(" set ")
					.append( (idPracticaEstandar != null && idPracticaEstandar.trim().length() > 0) ? 
							(new StringBuffer("	IDPASOSEGUIMIENTO = ").append(idPracticaEstandar).append(", ").toString()) : "")
					.append( (idArticulo != null && idArticulo.trim().length() > 0) ? 
							(new StringBuffer("	IDARTICULO = ").append(idArticulo).append(", ").toString()) : "")
					.append( (idUnidadMedida != null && idUnidadMedida.trim().length() > 0) ? 
							(new StringBuffer("	IDUNIDADMEDIDA = ").append(idUnidadMedida).append(", ").toString()) : "")
					.append( (cantidad != null && cantidad.trim().length() > 0) ? 
							(new StringBuffer("	CANTIDAD = ").append(cantidad).append(", ").toString()) : "")
					.append( (observaciones != null) ? 
							(new StringBuffer("	OBSERVACIONES = '").append(escapar(observaciones)).append("', ").toString()) : "")
					.append( (estado != null && estado.trim().length() > 0 ) ? 
							(new StringBuffer("	ESTADO = '").append(escapar(estado)).append("', ").toString()) : "")
					.append("	USREDITA = '").append(this.currentUser).append("', ")
					.append("	FECEDITA = CURRENT_TIMESTAMP ")
					.append(" where  ")
					.append("	ID = ").append(id).toString());
		 ds.dbAS.update(sqlEdita);
	}	
	
	//ELIMINAR: CONSUMOS
	public void eliminarConsumos(String id) throws SQLException {
		id = numero(id);
		// Logical delete of a consumption, keeping the row with ESTADO 'RET'.
		String sqlEliminaLogica = (new StringBuffer("update ")
			.append( DesarrolloConsultas.tablas.get("GEPFPCONSU"))
			.append(".GEPFPCONSU ")
			.append(" set ")
			.append("ESTADO = ").append("'").append("RET").append("'")
			.append(",	USREDITA = '").append(this.currentUser).append("' ")
			.append(",	FECEDITA = CURRENT_TIMESTAMP ")
			.append(" where  ")
			.append(" ID = ").append(id).toString());
		 ds.dbAS.update(sqlEliminaLogica);
	}
	
	public String getSQL_CONSULTA_Consumos() {
		return SQL_CONSULTA_Consumos;
	}
	
	
	/**
	 * Runs any select text through the shared helper and returns its rows as a string matrix.
	 * Typical input is getSQL_CONSULTA_Consumos() followed by a parent id.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException {	
		return  ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}


	/**
	 * Lists only third-party types whose ESTADO is 'ACT'.
	 */
	public String getSqlTipoTercero(){
        
		StringBuffer sql  = new StringBuffer("SELECT ");
		              sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");
		              sql.append( DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ");
		              sql.append(" WHERE ");
		              sql.append(" ESTADO = 'ACT'");
		              
		return sql.toString();
	}
	
	
	/**
	 * Has no state filter, so every machine type is listed.
	 */
	public String getSqlTipoMaquinas(){
		String sql = (new StringBuffer("select ")
		.append("ID, CODIGO, DESCRIPCION from ")
		.append( DesarrolloConsultas.tablas.get("GEPFTIPOMA")).append(".GEPFTIPOMA ").toString());
		return sql;
	}
	
	//ID Artículo de inventarios
	public String getSQLIdarticulo(){
		StringBuffer sql  = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");
        // NOT LIKE with no wildcard acts as inequality, so only rows whose ESTADO is exactly RET
        // are excluded. Rows with a NULL ESTADO are excluded too, because the comparison is
        // unknown for them.
        sql.append( DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU WHERE ESTADO NOT LIKE '");
        sql.append("RET").append("'");
		return sql.toString();
	}
	
	//ID Unidad de medida
	public String getSQLIdunidadmedidabase(){
		// Lists only units of measure with ESTADO 'ACT', which are the ids offered for
		// IDUNIDADMEDIDA.
		StringBuffer sql  = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
        sql.append( DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID");
        sql.append(" WHERE ");
        sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}

}
