/*
 * Builds SQL text for warehouse locations (table INPFUBODEG) and warehouses (INPFBODEGA), each
 * qualified by the schema that DesarrolloConsultas.tablas maps to the table name, and runs it
 * through the shared DesarrolloConsultas connection. One instance, obtained from getInstance,
 * carries that connection and the logged-in user stamped on inserts and edits. insertar adds a row
 * and reads its generated ID back, while editar and eliminar act on a row by ID. generarArbol
 * loads the locations of one warehouse and has buscarSubmenu reorder them depth-first into the
 * listaOrd field. getBodegas returns active warehouses shaped as root locations.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class DlloConsUbicacionesPorBodega {
	
	/**
	 * Query prefixes assembled once in the static block below and never rebuilt, so the schema
	 * names are whatever tablas holds when the class is loaded; tablas must be filled before first
	 * use.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_CONSULTA_BODEGAS = null;
	private static StringBuffer SQL_CONSULTA_UBODEGA = null;
	
	/**
	 * Output of buscarSubmenu: generarArbol resets it, buscarSubmenu appends to it, and
	 * generarArbol returns it.
	 */
	private Vector listaOrd = new Vector();
	
	public DesarrolloConsultas ds = null;
	private static DlloConsUbicacionesPorBodega dlloConsUbicacionesPorBodega;
	
	/**
	 * Read once when the single instance is built, so inserts and edits keep stamping the user who
	 * was logged in at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;
	
	static {
		
		// WHERE 1 = 1 lets callers append filters that each begin with AND; the inner join to
		// INPFBODEGA with ESTADO = 'ACT' keeps only locations of active warehouses.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" A.ID, ");
		SQL_CONSULTA.append(" A.CODIGOUBICACION, ");
		SQL_CONSULTA.append(" A.BODEGA, ");
		SQL_CONSULTA.append(" A.PADRE, ");
		SQL_CONSULTA.append(" A.NIVEL, ");
		SQL_CONSULTA.append(" A.DESCRIPCION, ");
		SQL_CONSULTA.append(" A.OBSERVACIONES, ");
		SQL_CONSULTA.append(" A.USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
		SQL_CONSULTA.append(".INPFUBODEG A ");
		SQL_CONSULTA.append(" INNER JOIN  ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA.append(".INPFBODEGA B ");
		SQL_CONSULTA.append(" ON ");
		SQL_CONSULTA.append(" A.BODEGA = B.ID AND ");
		SQL_CONSULTA.append(" B.ESTADO = 'ACT'");
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
		
		// Renames warehouse columns to the location column names, with PADRE and NIVEL fixed at 0,
		// so a warehouse reads like a root location.
		SQL_CONSULTA_BODEGAS = new StringBuffer("SELECT ");
		SQL_CONSULTA_BODEGAS.append("\tID, ");
		SQL_CONSULTA_BODEGAS.append("\tDESCRIPCION AS CODIGOUBICACION, ");
		SQL_CONSULTA_BODEGAS.append("\tCODBODEGA AS BODEGA, ");
		SQL_CONSULTA_BODEGAS.append("\t0 AS PADRE, ");
		SQL_CONSULTA_BODEGAS.append("\t0 AS NIVEL, ");
		SQL_CONSULTA_BODEGAS.append("\tDESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA_BODEGAS.append("\t'' AS OBSERVACIONES ");
		SQL_CONSULTA_BODEGAS.append(" FROM ");
		SQL_CONSULTA_BODEGAS.append(new StringBuffer(" ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA").toString());
		SQL_CONSULTA_BODEGAS.append(" WHERE ");
		SQL_CONSULTA_BODEGAS.append(" ESTADO = 'ACT'");
		
		// Unlike SQL_CONSULTA this has no join, so it returns locations whatever the state of
		// their warehouse; generarArbol appends its BODEGA filter after WHERE 1=1.
		SQL_CONSULTA_UBODEGA = new StringBuffer("SELECT");
		SQL_CONSULTA_UBODEGA.append("\tID, ");
		SQL_CONSULTA_UBODEGA.append("\tCODIGOUBICACION, ");
		SQL_CONSULTA_UBODEGA.append("\tBODEGA, ");
		SQL_CONSULTA_UBODEGA.append("\tPADRE, ");
		SQL_CONSULTA_UBODEGA.append("\tNIVEL, ");
		SQL_CONSULTA_UBODEGA.append("\tDESCRIPCION, ");
		SQL_CONSULTA_UBODEGA.append("\tOBSERVACIONES ");
		SQL_CONSULTA_UBODEGA.append(" FROM ");
		SQL_CONSULTA_UBODEGA.append(new StringBuffer("\t")
				.append(DesarrolloConsultas.tablas.get("INPFUBODEG")).toString());
		SQL_CONSULTA_UBODEGA.append(".INPFUBODEG");
		SQL_CONSULTA_UBODEGA.append(" WHERE 1=1 ");
	}

	/**
	 * Private, so getInstance is the way in; storing this in the static field makes it the shared
	 * instance.
	 */
	private DlloConsUbicacionesPorBodega() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsUbicacionesPorBodega = this;
	}
	
	/**
	 * Creates the instance on the first call and hands back the same one afterwards.
	 */
	public static DlloConsUbicacionesPorBodega getInstance(){
		if (dlloConsUbicacionesPorBodega == null)
			dlloConsUbicacionesPorBodega = new DlloConsUbicacionesPorBodega();
		return dlloConsUbicacionesPorBodega;
	}
	
	public Integer insertar(Object objectTypeDTO) throws SQLException {
		// Stays 0 when the read-back below finds no row.
		Integer codigoOpcion = new Integer(0);
		UbicacionesPorBodegaTO datosTO = (UbicacionesPorBodegaTO) objectTypeDTO;
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
			sqlInserta.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
			sqlInserta.append(".INPFUBODEG ( ");
			sqlInserta.append(" CODIGOUBICACION, ");
			sqlInserta.append(" BODEGA, ");
			sqlInserta.append(" PADRE, ");
			sqlInserta.append(" NIVEL, ");
			sqlInserta.append(" DESCRIPCION, ");
			sqlInserta.append(" OBSERVACIONES, ");
			sqlInserta.append("\tUSRINGRESA, ");
			sqlInserta.append("\tFECINGRESA ) ");
			sqlInserta.append(" VALUES ( ");
			// Text columns are quoted with each single quote doubled, so O'Brien becomes
			// 'O''Brien'; BODEGA, PADRE and NIVEL go in unquoted as numbers.
			sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getCodigoubicacion()).replace("'", "''")).append("', ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodega())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getPadre())).append(", ").toString());
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNivel())).append(", ").toString());
			sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getDescripcion()).replace("'", "''")).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getObservaciones()).replace("'", "''")).append("', ").toString());
			sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
			// FECINGRESA takes the database clock, not the client's.
			sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		// The insert must run before the select so the new row exists to be found.
		ds.dbAS.insert(sqlInserta.toString());
		
		StringBuffer sqlGetId = new StringBuffer("");
		sqlGetId.append("select ID from ");
		sqlGetId.append(new StringBuffer("").append(DesarrolloConsultas.tablas.get("INPFUBODEG")).toString());
		sqlGetId.append(".INPFUBODEG ");
		sqlGetId.append(" WHERE ");
		sqlGetId.append("CODIGOUBICACION = ");
		sqlGetId.append(new StringBuffer("'").append(String.valueOf(datosTO.getCodigoubicacion()).replace("'", "''")).append("'").toString());
		// El código se repite en otras bodegas y niveles: la clave es bodega, nivel y código
		sqlGetId.append(new StringBuffer(" AND BODEGA = ").append(datosTO.getBodega()).append(" AND NIVEL = ").append(datosTO.getNivel()).toString());
		
		ResultSet rs = ds.dbAS.select(sqlGetId.toString());
		// If several rows match, the first one's ID is taken.
		if ( rs.next() ) {
			codigoOpcion = new Integer(rs.getInt("ID"));
		}
		rs.close();
		
		return codigoOpcion;
	}
	
	public void editar(UbicacionesPorBodegaTO datosTO) throws SQLException {
		
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
			sqlEdita.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
			sqlEdita.append(".INPFUBODEG ");
			sqlEdita.append(" SET ");
			// Code and description are left out when null or blank, keeping the stored value;
			// observations are set whenever non-null, so an empty string clears them. Each piece
			// ends with a comma because USREDITA and FECEDITA always follow.
			sqlEdita.append(
				(datosTO.getCodigoubicacion() != null && datosTO.getCodigoubicacion().trim().length() > 0) ?
				new StringBuffer("\tCODIGOUBICACION = '").append(datosTO.getCodigoubicacion().replace("'", "''")).append("', ").toString() : "").append(
			new StringBuffer("\tBODEGA = ").append(datosTO.getBodega()).append(", ").toString()).append(
			new StringBuffer("\tPADRE = ").append(datosTO.getPadre()).append(", ").toString()).append(
			new StringBuffer("\tNIVEL = ").append(datosTO.getNivel()).append(", ").toString()).append(
				(datosTO.getDescripcion() != null && datosTO.getDescripcion().trim().length() > 0) ?
			new StringBuffer("\tDESCRIPCION = '").append(datosTO.getDescripcion().replace("'", "''")).append("', ").toString() : "").append(
				((datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ?
			new StringBuffer("\tOBSERVACIONES = '").append(datosTO.getObservaciones().replace("'", "''")).append("', ").toString() : ""));
			sqlEdita.append(
			new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
			sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
			sqlEdita.append(" WHERE  ");
			sqlEdita.append(
			new StringBuffer("\tID = ").append(datosTO.getId()).toString());
		
		ds.dbAS.update(sqlEdita.toString());
	}
	
	/**
	 * Removes the row outright; id is appended unquoted, so it must be numeric text.
	 */
	public void eliminar(String id) throws SQLException {
		StringBuffer sqlEliminaLogica = new StringBuffer("DELETE FROM ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFUBODEG"));
		sqlEliminaLogica.append(".INPFUBODEG ");
		sqlEliminaLogica.append(" WHERE ");
		sqlEliminaLogica.append(new StringBuffer(" ID = ").append(id).toString());
		
		ds.dbAS.update(sqlEliminaLogica.toString());
	}
	
	public String getSQL_CONSULTA_UbicacionesPorBodega(){
		return SQL_CONSULTA.toString();
	}
	
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal(){
		return ds;
	}
	
	public Vector generarArbol(String idBodega) throws SQLException {
		// A null or empty idBodega adds no filter and loads locations of every warehouse.
		ResultSet rs = ds.dbAS.select(new StringBuffer(String.valueOf(SQL_CONSULTA_UBODEGA.toString())).append(
				(idBodega != null && idBodega.length() > 0) ? new StringBuffer(" AND BODEGA = ").append(idBodega).append(" ").toString() : "").toString());
		Vector vec = new Vector();
		UbicacionesPorBodegaTO ub;
		// Root locations carry PADRE 0, so the walk starts there.
		String codigoPadre = "0";
		
		// Reset here because buscarSubmenu only appends; without it, rows from earlier calls would
		// repeat.
		listaOrd = new Vector();
		
		while (rs.next()){
			ub = new UbicacionesPorBodegaTO();
			ub.setId(rs.getString("ID"));
			ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
			ub.setBodega(rs.getString("BODEGA"));
			ub.setPadre(rs.getString("PADRE"));
			ub.setNivel(rs.getString("NIVEL"));
			ub.setDescripcion(rs.getString("DESCRIPCION"));
			ub.setObservaciones(rs.getString("OBSERVACIONES"));
			vec.add(ub);
		}//while
		
		// The flat list is reordered parent-first into listaOrd, which then replaces vec as the
		// result.
		buscarSubmenu(vec, codigoPadre);
		vec = listaOrd;

		ds.dbAS.cerrarRs(rs);
		return (vec);
	}
	
	/**
	 * Scans the whole list for children of codigoPadre, adding each in list order and then
	 * recursing on its ID before the next sibling. Children are sought only for nodes at NIVEL 0
	 * to 2, so a NIVEL 3 node is listed but its children are not. Rows whose PADRE chain never
	 * reaches the start value are left out. Example: rows (ID 5, PADRE 0, NIVEL 0), (ID 9, PADRE
	 * 0, NIVEL 0), (ID 7, PADRE 5, NIVEL 1) yield 5, 7, 9.
	 */
	public void buscarSubmenu(Vector vec, String codigoPadre){
		
		for (int i=0; i<vec.size(); i++){
			UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO)vec.get(i);
			if (codigoPadre.equals(ub.getPadre())){
				listaOrd.add(ub);
				// Integer.parseInt throws NumberFormatException if NIVEL is null or not numeric.
				if (Integer.parseInt(ub.getNivel())>=0 && Integer.parseInt(ub.getNivel())<3){
					buscarSubmenu(vec, ub.getId());
				}//if
			}//if
		}//for
		
		return;
	}
	
	/*
	 * Metodo que retorna un vector con las bodegas activas
	 */
	public Vector getBodegas() throws SQLException {
		ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_BODEGAS().toString());
		Vector bodegas = new Vector();
		
		UbicacionesPorBodegaTO ub;
		
		while ( rs.next()) {
			ub = new UbicacionesPorBodegaTO();
			
			ub.setId(rs.getString("ID"));
			ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
			// The warehouse ID replaces the CODBODEGA column, matching how INPFUBODEG.BODEGA joins
			// to INPFBODEGA.ID.
			ub.setBodega(ub.getId());
			ub.setPadre(rs.getString("PADRE"));
			ub.setNivel(rs.getString("NIVEL"));
			ub.setDescripcion(rs.getString("DESCRIPCION"));
			ub.setObservaciones(rs.getString("OBSERVACIONES"));
			
			bodegas.add(ub);
		}
		
		ds.dbAS.cerrarRs(rs);
		
		return bodegas;
	}

	/**
	 * Callers receive the static buffer itself, so appending to it would change every later
	 * getBodegas query.
	 */
	public static StringBuffer getSQL_CONSULTA_BODEGAS() {
		return SQL_CONSULTA_BODEGAS;
	}
	
}
