/*
 * Builds SQL text for location assignments (INPFASILOC), warehouse locations (INPFUBODEG) and
 * active warehouses (INPFBODEGA), and runs it through the dbAS object of the shared
 * DesarrolloConsultas. Schema names come from DesarrolloConsultas.tablas and are fixed once, when
 * the class loads. Writes pass every numeric value through valorNumerico and the observations text
 * through escaparComillas before they are placed in the statement. generarArbol loads the
 * locations of active warehouses and hands them to buscarSubmenu, which puts them in tree order in
 * the instance field listaOrd. generarArbol resets that field on each call.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Clase proxi entre los datos y la interface gráfica (Design Pattern)
 */
public class DlloConsAsignacionLocalizaciones 
{

	private static StringBuffer SQL_CONSULTA = null;
	private static StringBuffer SQL_CONSULTA_BODEGAS = null;
	private static StringBuffer SQL_CONSULTA_UBODEGA = null;
	/**
	 * Holds the output of buscarSubmenu. generarArbol replaces it before each traversal and
	 * returns it as its result.
	 */
	private Vector listaOrd = new Vector();
	/** Sentencia sql de la clase */
	private static String SQL_CONSULTA_AsignacionLocalizaciones;
	/** Instancia de la propia clase */
	private static DlloConsAsignacionLocalizaciones dlloConsAsignacionLocalizaciones;
	/** Un objeto DesarrolloConsultas propio de la clase */
	public  DesarrolloConsultas ds = null;
	/**
	 * This is read once, when the single instance is built, so every later USRINGRESA and USREDITA
	 * value uses the login that was current at the first getInstance call.
	 */
	private String currentUser =  VentanaLogueo.usuario;
	
	
	/**
	 * Runs once, at class load, so the schema names looked up here stay fixed for as long as the
	 * class is loaded.
	 */
	static
	{      
		
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID, ");
		SQL_CONSULTA.append(" CODIGOUBICACION, ");
		SQL_CONSULTA.append(" BODEGA, ");
		SQL_CONSULTA.append(" PADRE, ");
		SQL_CONSULTA.append(" NIVEL, ");
		SQL_CONSULTA.append(" DESCRIPCION, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append( DesarrolloConsultas.tablas.get("INPFUBODEG"));
		SQL_CONSULTA.append(".INPFUBODEG  ");
		
		// The always-true condition lets further filters be appended as plain AND clauses.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
		
		// There is no space after SELECT, but the next fragment starts with a tab, so the
		// statement still parses.
		SQL_CONSULTA_UBODEGA = new StringBuffer ("SELECT");
		SQL_CONSULTA_UBODEGA.append("\tA.ID, ");
		SQL_CONSULTA_UBODEGA.append("\tA.CODIGOUBICACION, ");
		SQL_CONSULTA_UBODEGA.append("\tA.BODEGA, ");
		SQL_CONSULTA_UBODEGA.append("\tA.PADRE, ");
		SQL_CONSULTA_UBODEGA.append("\tA.NIVEL, ");
		SQL_CONSULTA_UBODEGA.append("\tA.DESCRIPCION, ");
		SQL_CONSULTA_UBODEGA.append("\tA.OBSERVACIONES ");
		SQL_CONSULTA_UBODEGA.append(" FROM ");
		SQL_CONSULTA_UBODEGA.append( DesarrolloConsultas.tablas.get("INPFUBODEG"));
		SQL_CONSULTA_UBODEGA.append(".INPFUBODEG ");
		SQL_CONSULTA_UBODEGA.append("A ");
		SQL_CONSULTA_UBODEGA.append(" INNER JOIN ");
		SQL_CONSULTA_UBODEGA.append( DesarrolloConsultas.tablas.get("INPFBODEGA"));
		SQL_CONSULTA_UBODEGA.append(".INPFBODEGA ");
		SQL_CONSULTA_UBODEGA.append("B ");
		SQL_CONSULTA_UBODEGA.append(" ON ");
		SQL_CONSULTA_UBODEGA.append(" A.BODEGA = B.ID ");
		// Putting the status test in the join condition limits the result to locations whose
		// warehouse is active.
		SQL_CONSULTA_UBODEGA.append(" AND B.ESTADO = 'ACT'");
		
		
		// Renames the warehouse columns to the location query's column names, with PADRE and NIVEL
		// fixed at 0, so getBodegas can fill the same transfer object as generarArbol.
		SQL_CONSULTA_BODEGAS = new StringBuffer ("SELECT ");
		SQL_CONSULTA_BODEGAS.append("\tID, ");
		SQL_CONSULTA_BODEGAS.append("\tDESCRIPCION AS CODIGOUBICACION, ");
		SQL_CONSULTA_BODEGAS.append("\tCODBODEGA AS BODEGA, ");
		SQL_CONSULTA_BODEGAS.append("\t0 AS PADRE, ");
		SQL_CONSULTA_BODEGAS.append("\t0 AS NIVEL, ");
		SQL_CONSULTA_BODEGAS.append("\tDESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA_BODEGAS.append("\t'' AS OBSERVACIONES ");
		SQL_CONSULTA_BODEGAS.append(" FROM ");
		SQL_CONSULTA_BODEGAS.append( new StringBuffer("").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).toString());
		SQL_CONSULTA_BODEGAS.append(".INPFBODEGA ");
		SQL_CONSULTA_BODEGAS.append(" WHERE ");
		SQL_CONSULTA_BODEGAS.append(" ESTADO = 'ACT'");

	// Joins each assignment to its user, its location and that location's active warehouse. The
	// quoted alias keeps the dot in the column label "C.UBICACION".
	SQL_CONSULTA_AsignacionLocalizaciones = 
			 (new StringBuffer("SELECT ")
	         .append(" A.ID, ")
	         .append(" A.CODIGOUBICACION, ")
	         .append(" A.USUARIO, ")
	         .append(" C.CODIGOUBICACION AS \"C.UBICACION\", ")
	         .append(" B.LOGIN, ")
	         .append(" A.OBSERVACIONES, ")
	         .append(" A.USRINGRESA ")
	         .append(" from ")
	         .append( DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC A ")
	         .append(" INNER JOIN ")
	         .append( DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO B ")
	         .append(" ON A.USUARIO = B.ID ")
	         .append(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("INPFUBODEG")).append(".INPFUBODEG C ")
				.append(" ON ")
				.append(" A.CODIGOUBICACION = C.ID ")
				.append(" INNER JOIN ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA D ")
				.append(" ON ")
				.append(" C.BODEGA = D.ID AND ")
				.append(" D.ESTADO = '").append("ACT").append("'")
		         .append(" WHERE ")
		         .append(" 1 = 1 ")).toString();
	}
	
	/**
	 * Registers itself in the static field, so getInstance returns this object from then on.
	 */
	private DlloConsAsignacionLocalizaciones()
	{
		ds = DesarrolloConsultas.getInstance();
		dlloConsAsignacionLocalizaciones = this;
	}
	/**
	* Método creador de un objeto DlloConsAsignacionLocalizaciones
	*/
	public static DlloConsAsignacionLocalizaciones getInstance()
	{
		// Builds the instance on the first call; every later call returns the same object and the
		// same ds.
		if(dlloConsAsignacionLocalizaciones == null)
		{
			dlloConsAsignacionLocalizaciones = new DlloConsAsignacionLocalizaciones();
		}//end if
		return dlloConsAsignacionLocalizaciones;
	}//End getInstance method

	/**
	 * Duplica las comillas simples para usar el texto dentro de un literal SQL.
	 */
	private static String escaparComillas(String texto)
	{
		// Doubles each single quote so the text stays inside its literal. For example, O'Brien
		// becomes O''Brien.
		return texto == null ? null : texto.replace("'", "''");
	}

	/**
	 * Convierte el texto a un literal numérico SQL.
	 */
	private static String valorNumerico(String valor) throws SQLException
	{
		// A null value becomes the unquoted SQL keyword null.
		if (valor == null)
		{
			return "null";
		}
		try
		{
			// Surrounding blanks are trimmed, and the plain form avoids exponent notation: " 12 "
			// gives 12 and "1E+3" gives 1000. Text such as "12a" raises SQLException, so no
			// statement is sent.
			return new java.math.BigDecimal(valor.trim()).toPlainString();
		}
		catch (NumberFormatException e)
		{
			throw new SQLException("Valor numérico no válido: " + valor);
		}
	}

	/**
	* Método insertar
	* Método que se utiliza para insertar un registro en el objeito.
	* @throws SQLException 
	*/
	public void insertar(	String codigoUbicacion,
							String usuario,
							String observaciones	) throws SQLException 
	{
		// Numeric columns go in unquoted, text columns go in quoted, and the entry date comes from
		// the database's CURRENT_TIMESTAMP.
		String sqlInserta = 	(new StringBuffer("insert into ")
										.append(	DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ( ")
										.append(" CODIGOUBICACION, ")
										.append(" USUARIO, ")
										.append(" OBSERVACIONES, ")
										.append("\tUSRINGRESA, ")
										.append("\tFECINGRESA ) ")
										.append(" values ( ")
										.append(" ")
										.append(valorNumerico(codigoUbicacion))
										.append(", ")
										.append(" ")
										.append(valorNumerico(usuario))
										.append(", ")
										.append(" '")
										.append(escaparComillas(observaciones))
										.append("', ")
										.append(" '")
										.append(currentUser)
										.append("', ")
										.append(" CURRENT_TIMESTAMP)")).toString();
		ds.dbAS.insert(sqlInserta);
	}//End insertar method

	/**
	* Método editar
	* Método que se utiliza para editar un registro en el objeito.
	* @throws SQLException 
	*/
	public void editar(	String id,
							String codigoUbicacion,
							String usuario,
							String observaciones) throws SQLException 
	{
		// Each of the three fields adds its SET clause only when it is non-null. Because the
		// length test holds for any string, an empty observation still sets an empty value. Each
		// clause ends in a comma, which works because USREDITA and FECEDITA always follow. For
		// example, editar("5", null, "7", "x") sets USUARIO = 7 and OBSERVACIONES = 'x' where ID =
		// 5.
		String sqlEdita = 	(new StringBuffer("update ")
									.append( DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ")
			                        .append(" set ")
			                        .append( codigoUbicacion != null ? (new StringBuffer("\tCODIGOUBICACION = ").append(valorNumerico(codigoUbicacion)).append(", ")).toString() : "")
                                    .append( usuario != null ? (new StringBuffer("\tUSUARIO = ").append(valorNumerico(usuario)).append(", ")).toString() : "")
                                    .append( 	observaciones != null && observaciones.trim().length() >= 0 ? 
                                    			(new StringBuffer("\tOBSERVACIONES = '").append(escaparComillas(observaciones)).append("', ")).toString() : "")
			                        .append("\tUSREDITA = '")
			                        .append(currentUser)
			                        .append("', ")
			                        .append("\tFECEDITA = CURRENT_TIMESTAMP ")
			                        .append(" where  ")
			                        .append(" ID = ")
			                        .append(valorNumerico(id))).toString();
		ds.dbAS.update(sqlEdita);

	}//End editar method

	/**
	* Método eliminar
	* Método que se utiliza para eliminar un registro del objeito.
	* @throws SQLException 
	*/
	public void eliminar(String id) throws SQLException 
	{
		// Removes the row outright with DELETE; it does not mark the row as deleted.
		String sqlEliminaLogica = 	(new StringBuffer("delete from ")
											.append(	DesarrolloConsultas.tablas.get("INPFASILOC")).append(".INPFASILOC ")
										    .append(" where  ")
										    .append(" ID = ")
										    .append(valorNumerico(id))).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}//End eliminar method

	/**
	* Método getSQL_CONSULTA_AsignacionLocalizaciones
	*/
	public String getSQL_CONSULTA_AsignacionLocalizaciones() {
		return SQL_CONSULTA_AsignacionLocalizaciones;
	}//End getSQL_CONSULTA_AsignacionLocalizaciones method


	/**
	* Método matrizConsulta
	* @throws SQLException 
	*/
	public String[][] matrizConsulta(String sentenciaSql) throws SQLException 
	{
		return ds.matrizConsulta(sentenciaSql);
	}//End matrizConsulta method


	/**
	* Método getDsppal
	*/
	public DesarrolloConsultas getDsppal() 
	{
		return ds;
	}//End getDsppal method
	


	public Vector generarArbolUbicaciones() throws SQLException
	{
		StringBuffer sb = new StringBuffer();
		sb.append	("SELECT ")
			.append	("\tOP.NOMBRE, ")
			.append	("\tOP.CODIGOOPCION, ")
			.append	("\tOP.TIPO, ")
			.append("\tOP1.NOMBRE AS PADRE, ")
			.append("\tOP.CODIGOPADRE, ")
			.append("\tOP.NIVEL, ")
			.append("\tOP.DESCRIPCION, ")
			.append("\tOP.CONSTANTE, ")
			.append("\tcoalesce(OP.CONTROLADOR, '') CONTROLADOR, ")
			.append("\tcoalesce(OP.PRGNATIVO, '') PRGNATIVO, ")
			.append("\tcoalesce(OP.OPCGENERAL, '0') OPCGENERAL, ")
			.append("\tOP.MODULO, ")
			.append("\tcoalesce(MD.NOMBRE, '') MODNOM ")
			.append("FROM ")
			.append("\t").append(DesarrolloConsultas.tablas.get("TOPCION")).append(".TOPCION AS OP ")
			.append("\tLEFT JOIN ")
			.append(DesarrolloConsultas.tablas.get("TOPCION")).append(".TOPCION AS OP1 ON OP.CODIGOPADRE = OP1.CODIGOOPCION ")
			.append("\tleft join ").append(DesarrolloConsultas.tablas.get("TOPCION")).append(".TOPCION MD on OP.MODULO = MD.CODIGOOPCION ");
			
		ResultSet rs = ds.dbAS.select(sb.toString());
		Vector vec = new Vector();
		Vector listaOrd = new Vector();
		Integer indice = new Integer(0);
		listaOrd = new Vector();
		while (rs.next()) 
		{

		}
		ds.dbAS.cerrarRs(rs);
		return vec;

	}

	/**
	 * Returns only the query text. It lists users that have a GEPFCRGUSR row with CARGO 'SU', and
	 * the text is rebuilt on each call.
	 */
	public String getSqlUsuarios()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT A.ID,A.LOGIN,A.DESCRIPCION  FROM ")
		.append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO A ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR")).append(".GEPFCRGUSR B ")
		.append(" ON ")
		.append(" A.ID = B.USUARIO AND ")
		.append(" B.CARGO = 'SU'") ;
		
		return sb.toString();
		
	}
	/**
	 * @return the sQL_CONSULTA_BODEGAS
	 */
	public static StringBuffer getSQL_CONSULTA_BODEGAS() {
		// Returns the static buffer itself, so anything appended to it changes the query for every
		// later getBodegas call.
		return SQL_CONSULTA_BODEGAS;
	}
	
	public Vector generarArbol() throws SQLException
	{
		
		ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_UBODEGA().toString());
		Vector vec = new Vector();
				
		// "0" is the PADRE value of top-level locations, where the traversal starts.
		String codigoPadre = "0";
		// Resetting here stops rows from an earlier call from building up in the result.
		listaOrd = new Vector();
		while (rs.next()) 
		{
			UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();   
            ub.setId(rs.getString("ID"));
            ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
            ub.setBodega(rs.getString("BODEGA"));
            ub.setPadre(rs.getString("PADRE"));
            ub.setNivel(rs.getString("NIVEL"));
            ub.setDescripcion(rs.getString("DESCRIPCION"));
            ub.setObservaciones(rs.getString("OBSERVACIONES"));
            vec.add(ub);
		}
		
		buscarSubmenu(vec, codigoPadre);
		
		// The result holds only the rows reachable from parent "0" through buscarSubmenu. Other
		// rows loaded into vec are left out.
		vec = listaOrd;
		
		ds.dbAS.cerrarRs(rs);
		return vec;
	}
	
	/**
	 * Walks the list depth-first and appends each match before its children, so every parent comes
	 * before its subtree. PADRE is compared to the id as a string, so "0" and "00" do not match.
	 * It recurses only for NIVEL 0 or 1. Example: with rows 1 (parent 0, level 0), 2 (parent 1,
	 * level 1), 3 (parent 2, level 2) and 4 (parent 3), the order is 1, 2, 3, and row 4 is never
	 * reached. A matching row with a non-numeric NIVEL raises NumberFormatException.
	 */
	public void buscarSubmenu(Vector vec, String codigoPadre)
	{

		// The full list is scanned again for each parent visited.
		for (int i = 0; i < vec.size(); i++) 
		{
			UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO) vec.get(i);
			
			if (codigoPadre.equals(ub.getPadre())) 
			{
				listaOrd.add(ub);
				if ((Integer.parseInt(ub.getNivel())	>= 0) && 
				   (Integer.parseInt(ub.getNivel())	< 2)) 
				{
					buscarSubmenu(vec, ub.getId());
				}
			}
		}
	}
	
	public Vector getBodegas() throws SQLException
	{
		ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_BODEGAS().toString());
		Vector bodegas = new Vector();
		UbicacionesPorBodegaTO ub = null;
		while(rs.next())
		{
			ub = new UbicacionesPorBodegaTO();
			ub.setId(rs.getString("ID"));
			ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
			// Uses the warehouse's own ID rather than the BODEGA column, which matches how
			// location rows refer to their warehouse (A.BODEGA = B.ID).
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
	 * @return the sQL_CONSULTA_UBODEGA
	 */
	public static StringBuffer getSQL_CONSULTA_UBODEGA() {
		// Returns the shared static buffer itself; appending to it changes what every later
		// generarArbol call selects.
		return SQL_CONSULTA_UBODEGA;
	}
}
