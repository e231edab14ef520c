package co.com.belnobex.mineros.especificaciones.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.herramientas.seguridad.DesarrolloConsultasSeguridad;
import co.com.belnobex.mineros.herramientas.seguridad.UsuarioTO;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.planos.DlloConsPlanos;
import co.com.belnobex.mineros.inventarios.planos.PlanosTO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access for technical specifications. It builds SQL as text and keeps the linked article's
 * "has technical specification" flag in step with inserts, edits and logical deletes.
 */
public class DlloConsEspecificacionTecnica{

	/**
	 * Sentencia principal SQL usada en las consultas
	 */
	private static StringBuffer SQL_CONSULTA = null;
	static {
		// Shared base query. The trailing "WHERE 1 = 1" lets callers append conditions that all
		// start with AND.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID, ");
		SQL_CONSULTA.append(" NROESPEC, ");
		SQL_CONSULTA.append(" IDARTICULO, ");
		SQL_CONSULTA.append(" DESCRIPCION, ");
		SQL_CONSULTA.append(" CRITACEP, ");
		SQL_CONSULTA.append(" IDPLANO, ");
		SQL_CONSULTA.append(" UBICACION, ");
		SQL_CONSULTA.append(" EQUIPO, ");
		SQL_CONSULTA.append(" EDICION, ");
		SQL_CONSULTA.append(" FECEDICION, ");
		SQL_CONSULTA.append(" IDUSRREVISO, ");
		SQL_CONSULTA.append(" FECREVISO, ");
		SQL_CONSULTA.append(" IDUSRAPROBO, ");
		SQL_CONSULTA.append(" FECAPROBO, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// The schema for each table is looked up by table name, so ESPFESPTEC must be registered
		// in DesarrolloConsultas.tablas.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		SQL_CONSULTA.append(".ESPFESPTEC  ");
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}
	
	
	/**
	 * Instancia unica de esta clase (singleton)
	 */
	private static DlloConsEspecificacionTecnica dlloConsEspecificacionTecnica = null;
	
	/**
     * Objeto para manejar los Data Source y sus querys
     */
    public DesarrolloConsultas ds = null;
    
    /**
     * Usuario que ejecuta el insert, update o delete
     */
    private String currentUser = VentanaLogueo.usuario;
		
	/**
     * Contructor privado para esta clase
     */
    private DlloConsEspecificacionTecnica(){    	
        // The constructor stores itself in the shared field, so it is the only instance whichever
        // way it was created.
        ds = DesarrolloConsultas.getInstance();
		dlloConsEspecificacionTecnica = this;
    }

	/**
     * Contructor privado para esta clase, usando el origen de datos de prueba
     */
    private DlloConsEspecificacionTecnica(String test){    	
        ds = DesarrolloConsultas.getInstanceTest();
		dlloConsEspecificacionTecnica = this;
    }

	/**
	 * Obtiene la instancia unica de esta clase
	 */
	public static DlloConsEspecificacionTecnica getInstance()
	{
		// The check and the assignment are not synchronized, so calls from several threads can
		// create more than one instance.
		if (dlloConsEspecificacionTecnica == null)
			dlloConsEspecificacionTecnica = new DlloConsEspecificacionTecnica();

		return dlloConsEspecificacionTecnica;
	}
	
	/**
	 * Obtiene la instancia unica de esta clase
	 */
	public static DlloConsEspecificacionTecnica getInstanceTest()
	{
		// This shares its field with getInstance(). Whichever method runs first fixes the data
		// source: calling this after getInstance() still returns the production instance, and the
		// reverse returns the test one.
		if (dlloConsEspecificacionTecnica == null)
			dlloConsEspecificacionTecnica = new DlloConsEspecificacionTecnica("TEST");

		return dlloConsEspecificacionTecnica;
	}

	/**
	 * Inserta un registro en la base de datos con los datos de la tabla
	 * @param datosTO EspecificacionTecnicaTO con los datos a insertar
	 * @throws SQLException
	 */
	public void insertar(EspecificacionTecnicaTO datosTO)
		throws SQLException
	{
		// Optional numeric and date columns are written as NULL when the value is null or empty.
		// Text columns always get a quoted value, so a null one is stored as the text "null" by
		// texto().
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlInserta.append(".ESPFESPTEC ( ");
		sqlInserta.append(" NROESPEC, ");
		sqlInserta.append(" IDARTICULO, ");
		sqlInserta.append(" DESCRIPCION, ");
		sqlInserta.append(" CRITACEP, ");
		sqlInserta.append(" IDPLANO, ");
		sqlInserta.append(" UBICACION, ");
		sqlInserta.append(" EQUIPO, ");
		sqlInserta.append(" EDICION, ");
		sqlInserta.append(" FECEDICION, ");
		sqlInserta.append(" IDUSRREVISO, ");
		sqlInserta.append(" FECREVISO, ");
		sqlInserta.append(" IDUSRAPROBO, ");
		sqlInserta.append(" FECAPROBO, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADO, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(" '" +	texto(datosTO.getNroespec()) +
				"', ");
		sqlInserta.append((datosTO.getIdarticulo() != null &&
				datosTO.getIdarticulo().length() > 0)?
				numero(datosTO.getIdarticulo()) + ", ":"NULL, ");
		sqlInserta.append(" '" +	texto(datosTO.getDescripcion()) +
				"', ");
		sqlInserta.append(" '" +	texto(datosTO.getCritacep()) +
				"', ");
		sqlInserta.append((datosTO.getIdplano() != null &&
				datosTO.getIdplano().length() > 0)?
				numero(datosTO.getIdplano()) + ", ":"NULL, ");
		sqlInserta.append(" '" +	texto(datosTO.getUbicacion()) +
				"', ");
		sqlInserta.append(" '" +	texto(datosTO.getEquipo()) +
				"', ");
		sqlInserta.append((datosTO.getEdicion() != null &&
				datosTO.getEdicion().length() > 0)?
				numero(datosTO.getEdicion()) + ", ":"NULL, ");
		sqlInserta.append((datosTO.getFecedicion() != null &&
				datosTO.getFecedicion().length() > 0)?
				" '" + texto(datosTO.getFecedicion()) + "', ":"NULL, ");
		sqlInserta.append((datosTO.getIdusrreviso() != null &&
				datosTO.getIdusrreviso().length() > 0)?
				numero(datosTO.getIdusrreviso()) + ", ":"NULL, ");
		sqlInserta.append((datosTO.getFecreviso() != null &&
				datosTO.getFecreviso().length() > 0)?
				" '" + texto(datosTO.getFecreviso()) + "', ":"NULL, ");
		sqlInserta.append((datosTO.getIdusraprobo() != null &&
				datosTO.getIdusraprobo().length() > 0)?
				numero(datosTO.getIdusraprobo()) + ", ":"NULL, ");
		sqlInserta.append((datosTO.getFecaprobo() != null &&
				datosTO.getFecaprobo().length() > 0)?
				" '" + texto(datosTO.getFecaprobo()) + "', ":"NULL, ");
		sqlInserta.append(" '" +	texto(datosTO.getObservaciones()) +
				"', ");
		// New rows always start in state 'IN'. The state carried by the object is ignored on
		// insert.
		sqlInserta.append(" 'IN', ");
		// currentUser is read from VentanaLogueo.usuario once, when the singleton is built, so a
		// later login change is not seen here.
		sqlInserta.append(" '" +	texto(currentUser) +
				"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");

		// The article flag is updated only after the insert succeeds. A failed insert throws
		// before the article is touched.
		ds.dbAS.insert(sqlInserta.toString());
		
		// Marca el articulo asociado como poseedor de especificacion tecnica
		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().length() > 0)
			DlloConsArticulo.getInstance().setTieneEspTecnica(Integer.parseInt(datosTO.getIdarticulo()),true);
	}

	/**
	 * Edita un registro en la base de datos con los datos de la tabla
	 * @param datosTO EspecificacionTecnicaTO con los datos de especificacionTecnica a modificar
	 * @throws SQLException
	 */
	public void editar(EspecificacionTecnicaTO datosTO)
		throws SQLException
	{
		// Unlike insertar, this calls length() directly on the id, edition and date fields, so
		// they must be non-null (an empty value means NULL).
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlEdita.append(".ESPFESPTEC ");
		sqlEdita.append(" SET ");
		sqlEdita.append("\tNROESPEC = '" +	texto(datosTO.getNroespec()) +
				"', ");
		sqlEdita.append("\tIDARTICULO = " +
				(datosTO.getIdarticulo().length() > 0?numero(datosTO.getIdarticulo()):"NULL") +
				", ");
		// The trim().length() >= 0 test holds for every non-null value, so empty text is written
		// as well. Only a null value leaves the column out of the SET.
		sqlEdita.append((datosTO.getDescripcion() != null &&
				datosTO.getDescripcion().trim().length() >= 0)?
				"\tDESCRIPCION = '" +	texto(datosTO.getDescripcion()) +
				"', ":"");
		sqlEdita.append((datosTO.getCritacep() != null &&
				datosTO.getCritacep().trim().length() >= 0)?
				"\tCRITACEP = '" +	texto(datosTO.getCritacep()) +
				"', ":"");
		sqlEdita.append("\tIDPLANO = " +
				(datosTO.getIdplano().length() > 0?numero(datosTO.getIdplano()):"NULL") +
				", ");
		sqlEdita.append((datosTO.getUbicacion() != null &&
				datosTO.getUbicacion().trim().length() >= 0)?
				"\tUBICACION = '" +	texto(datosTO.getUbicacion()) +
				"', ":"");
		sqlEdita.append((datosTO.getEquipo() != null &&
				datosTO.getEquipo().trim().length() >= 0)?
				"\tEQUIPO = '" +	texto(datosTO.getEquipo()) +
				"', ":"");
		sqlEdita.append("\tEDICION = " +
				(datosTO.getEdicion().length() > 0?numero(datosTO.getEdicion()):"NULL") +
				", ");
		sqlEdita.append("\tFECEDICION = " +
				(datosTO.getFecedicion().length() > 0?
				"'" + texto(datosTO.getFecedicion()) + "'":
				"NULL") +
				", ");
		sqlEdita.append("\tIDUSRREVISO = " +
				(datosTO.getIdusrreviso().length() > 0?numero(datosTO.getIdusrreviso()):"NULL") +
				", ");
		sqlEdita.append("\tFECREVISO = " +
				(datosTO.getFecreviso().length() > 0?
				"'" + texto(datosTO.getFecreviso()) + "'":
				"NULL") +
				", ");
		sqlEdita.append("\tIDUSRAPROBO = " +
				(datosTO.getIdusraprobo().length() > 0?numero(datosTO.getIdusraprobo()):"NULL") +
				", ");
		sqlEdita.append("\tFECAPROBO = " +
				(datosTO.getFecaprobo().length() > 0?
				"'" + texto(datosTO.getFecaprobo()) + "'":
				"NULL") +
				", ");
		sqlEdita.append((datosTO.getObservaciones() != null &&
				datosTO.getObservaciones().trim().length() >= 0)?
				"\tOBSERVACIONES = '" +	texto(datosTO.getObservaciones()) +
				"', ":"");
		// The state is copied from the object, so callers must supply it. A null value would be
		// stored as "null".
		sqlEdita.append("\tESTADO = '" +	texto(datosTO.getEstado()) +
				"', ");
		sqlEdita.append("\tUSREDITA = '" +	texto(currentUser) +
				"', ");
		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
		sqlEdita.append(" WHERE  ");
		// getId() goes through String.valueOf and then numero(). For example, id 42 becomes "42",
		// and a value that is not numeric raises SQLException before any update runs.
		sqlEdita.append("\tID = " +	numero(String.valueOf(datosTO.getId())));

		ds.dbAS.update(sqlEdita.toString());
		
		// Marca el articulo asociado como poseedor de especificacion tecnica
		if (datosTO.getIdarticulo() != null && datosTO.getIdarticulo().length() > 0)
			DlloConsArticulo.getInstance().setTieneEspTecnica(Integer.parseInt(datosTO.getIdarticulo()),true);
	}
	
	/**
	 * Borrar un especificacionTecnica
	 * @param id clave primaria del especificacionTecnica a borrar
	 * @param idArticulo identificador del articulo asociado
	 * @throws SQLException
	 */
	public void eliminar(String id, String idArticulo)
		throws SQLException
	{
		// Deletion is logical. The row stays and is marked 'RE', which matches the state that
		// getSQLIdplano filters on for plans.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
		sqlEliminaLogica.append(".ESPFESPTEC ");
		sqlEliminaLogica.append(" SET ESTADO = '");
		sqlEliminaLogica.append("RE");
		sqlEliminaLogica.append("' WHERE ");
		sqlEliminaLogica.append("  ID = " + numero(id));

		ds.dbAS.update(sqlEliminaLogica.toString());
		
		// Desmarca el articulo asociado como poseedor de especificacion tecnica
		if (idArticulo != null && idArticulo.length() > 0)
			DlloConsArticulo.getInstance().setTieneEspTecnica(Integer.parseInt(idArticulo),false);		
	}
	
    /**
     * Obtiene una concatenacion de SQL para hacer consultas a la tabla
     */
    public String getSQL_CONSULTA_EspecificacionTecnica()
    {
        // A fresh String is returned, so callers can extend it without changing the shared buffer.
        return(SQL_CONSULTA.toString());
    }
    
    /**
     * Obtiene la matriz a partir de un sql determinado
     * @param sql String Query a ejecutar
     * @return String[][] Matriz de resultado que cumple con las condiciones del SQL
     * @throws SQLException
     */
    public String[][] matrizConsulta(String sql)
    	throws SQLException
    {
        return (ds.matrizConsulta(sql));
    }
    
	/**
	 * Obtiene el objeto DesarrolloConsultas para ejecutar SQL
	 * @return DesarrolloConsultas Objeto DataSource
	 */
	public DesarrolloConsultas getDsppal() 
	{
		return ds;
	}
	
	/**
	 * Obtiene SQL para hacer consultas de Identificador del articulo
	 * @return String con SQL de consulta
	 */
	public String getSQLIdarticulo() 
	{
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOARTICULO, DESCRIPCION ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		// Articles are filtered on "RET", while plans (below) are filtered on "RE". Each table
		// uses its own code for the retired state.
		sql.append(".INPFARTICU WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}

	/**
	 * Obtiene SQL para hacer consultas de nombre del plano
	 * @return String con SQL de consulta
	 */
	public String getSQLIdplano() 
	{
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODIGOPLANO, NOMBREPLANO ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS WHERE ESTADO NOT LIKE '");
		sql.append("RE");
		sql.append("'");
		
		return sql.toString();
	}

	/**
	 * Obtiene SQL para hacer consultas de Identificador del usuario que reviso
	 * @return String con SQL de consulta
	 */
	public String getSQLIdusrreviso() 
	{
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TUSR.ID, TUSR.LOGIN, TUSR.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append(".GEPFCRGUSR TCARGO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO TUSR ON ");
		// Only users holding cargo 'RT' with an active assignment are offered as reviewers. A user
		// with several matching assignments appears once per row.
		sql.append(" TCARGO.USUARIO = TUSR.ID AND TCARGO.CARGO LIKE '");
		sql.append("RT");
		sql.append("' AND TCARGO.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}

	/**
	 * Obtiene SQL para hacer consultas de Identificador del usuario que aprobo
	 * @return String con SQL de consulta
	 */
	public String getSQLIdusraprobo() 
	{
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("TUSR.ID, TUSR.LOGIN, TUSR.DESCRIPCION FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"));
		sql.append(".GEPFCRGUSR TCARGO INNER JOIN ");
		sql.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		sql.append(".TUSUARIO TUSR ON ");
		// Same query as for reviewers, but for cargo 'AT' (approvers).
		sql.append(" TCARGO.USUARIO = TUSR.ID AND TCARGO.CARGO LIKE '");
		sql.append("AT");
		sql.append("' AND TCARGO.ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		
		return sql.toString();
	}

	/**
	 * Obtiene el identificador de un usuario a partir de su login
	 * @param login String Login del usuario a consultar
	 * @return String con el identificador del usuario, o null si no existe
	 */
	public String getIdUsuario(String login) 
	{
	     StringBuffer sql2 = new StringBuffer("SELECT ");
	     String id = null;

		 sql2.append("TUSR.ID FROM ");
		 sql2.append(DesarrolloConsultas.tablas.get("TUSUARIO"));
		 // Both sides are trimmed, so padding in the stored login or in the argument does not stop
		 // a match. Only the first matching row is used.
		 sql2.append(".TUSUARIO TUSR WHERE TRIM(TUSR.LOGIN)= TRIM('");
		 sql2.append(texto(login) + "')");
	     
			try
			{
				ResultSet rs2 = ds.dbAS.select(sql2.toString());
				if (rs2.next())
					id = rs2.getString("ID");
		    	// The result set is closed only when select and next() succeed. If either throws,
		    	// it is not closed here.
		    	ds.dbAS.cerrarRs(rs2);				
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
			
			return id;
	}

	/**
	 * Obtiene un articulo a partir de su identificador
	 * @param idArticulo Identificacion del aticulo a consultar
	 * @return ArticuloTO con los datos del articulo de la base de datos
	 * @throws SQLException
	 */
	public ArticuloTO getArticulo(int idArticulo)
		throws SQLException
	{
		return DlloConsArticulo.getInstance().getByPrimaryKey(idArticulo);
	}
	
	public PlanosTO getPlano(int idPlano)
		throws SQLException
	{
		return DlloConsPlanos.getInstance().getByPrimaryKey(idPlano);
	}

	/**
     * Obtiene un usuario a partir de su identificador
     * @param idUsuario int Identificador del usuario al cual se desea obtener los datos
     * @return UsuarioTO Usuario consultado
     * @throws SQLException
     */
    public UsuarioTO getUsuario(int idUsuario)
    	throws SQLException
    {
    	return DesarrolloConsultasSeguridad.getInstance().getUsuarioByPrimaryKey(idUsuario);
    }

	/**
	 * Prepara un valor para usarlo dentro de un literal de texto SQL
	 */
	private static String texto(String valor)
	{
		// Single quotes are doubled so the value stays inside a SQL string literal; for example
		// O'Brien becomes O''Brien. A null value turns into the text "null".
		return String.valueOf(valor).replaceAll("'", "''");
	}

	/**
	 * Prepara un valor para usarlo como literal numerico SQL
	 */
	private static String numero(String valor)
		throws SQLException
	{
		try
		{
			// Trimming and parsing make sure only a valid number reaches the SQL. For example, "
			// 12 " becomes "12", and "abc" or null raises SQLException.
			return new BigDecimal(String.valueOf(valor).trim()).toString();
		}
		catch (NumberFormatException e)
		{
			throw new SQLException("Valor numerico invalido: " + valor);
		}
	}
}
