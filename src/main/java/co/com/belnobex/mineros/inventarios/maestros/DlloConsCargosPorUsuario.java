/*
 * Manages the positions (cargos) assigned to users in GEPFCRGUSR. Each row links to a TUSUARIO
 * user by numeric ID. Reads join both tables so that results carry the user's ID as IDUSUARIO and
 * the login as USUARIO, and map to CargoUsuarioTO through BeanProcessor. Writes are SQL strings
 * built from quoted text and parsed numbers and run on the shared DesarrolloConsultas connection.
 * Valid cargo codes and their labels come from CargosDescriptor. A single lazily created instance
 * keeps the connection and the audit user.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.descriptor.CargosDescriptor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsCargosPorUsuario {
	/**
	 * The join uses an inner join, so assignments whose user is missing from TUSUARIO never
	 * appear. The query ends in AND 1 = 1, so criteria appended later extend the ON clause of the
	 * join.
	 */
	private static String SQL_CONSULTA_CARGOSPORUSUARIO = new StringBuffer(
			"SELECT  A.ID, "
			+ " A.USUARIO AS IDUSUARIO, "
			+ " B.LOGIN USUARIO, "
			+ " A.CARGO, "
			+ " A.DESCRIPCION, "
			+ " A.OBSERVACIONES, "
			+ " A.ESTADO, "
			+ " A.USRINGRESA "
			+ " from ")
			.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"))
			.append(".GEPFCRGUSR A ")
			.append(" INNER JOIN ")
			.append(DesarrolloConsultas.tablas.get("TUSUARIO"))
			.append(".TUSUARIO B ")
			.append(" ON ")
			.append("A.USUARIO = B.ID ")
			.append(" AND ")
			.append(" 1 = 1 ")
			.toString();
	
	private static DlloConsCargosPorUsuario dlloConsCargosPorUsuario = null;
	
	public DesarrolloConsultas ds = null;

    /**
     * Taken from the login window once, when the singleton is constructed.
     */
    private String currentUser = VentanaLogueo.usuario;
	
	private DlloConsCargosPorUsuario() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCargosPorUsuario = this;
	}

	public static DlloConsCargosPorUsuario getInstance() {
		if (dlloConsCargosPorUsuario == null) {
			dlloConsCargosPorUsuario = new DlloConsCargosPorUsuario();
		}
		return dlloConsCargosPorUsuario;
	}
	
	/**
	 * usuario is the numeric TUSUARIO ID, not the login, and it is written unquoted. A non-numeric
	 * value fails in numero before the insert runs.
	 */
	public void inserta(String usuario,String cargo,String descripcion,String observaciones,String estado) throws SQLException {
		String sqlInserta = new StringBuffer("insert into ").append(
				DesarrolloConsultas.tablas.get("GEPFCRGUSR")).append(".GEPFCRGUSR ( ")
				.append(" USUARIO, ").append(" CARGO, ").append(
						" DESCRIPCION, ").append(" OBSERVACIONES, ").append(
						" ESTADO, ").append("\tUSRINGRESA, ").append(
						"\tFECINGRESA ) ").append("values ( ").append(" "
						+ "").append(numero(usuario)).append(", ").append(" '")
				.append(texto(cargo)).append("', ").append(" '")
				.append(texto(descripcion)).append("', ").append(" '")
				.append(texto(observaciones)).append("', ").append(" '")
				.append(texto(estado)).append("', ").append(" '").append(texto(currentUser))
				.append("', ").append(" CURRENT_TIMESTAMP)").toString();

		ds.dbAS.insert(sqlInserta);
	}
	
	public void editar(String id,String usuario,String cargo,
					   String descripcion,String observaciones,
					   String estado) throws SQLException {
		// A null or blank usuario, cargo or estado is skipped. Descripcion and observaciones are
		// written whenever they are non-null, so blank values clear them. Every optional clause
		// ends in a comma because USREDITA always follows.
		String sqlEdita = new StringBuffer("update ")
			.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"))
			.append(".GEPFCRGUSR ").append(" set ").append(
					usuario != null && usuario.trim().length() > 0 ? 
						new StringBuffer("\tUSUARIO = ").append(numero(usuario)).append(", ").toString() : "").append(
					cargo != null && cargo.trim().length() > 0 ? 
							new StringBuffer("\tCARGO = '").append(texto(cargo)).append("', ").toString(): "").append(
					descripcion != null ? 
						new StringBuffer("\tDESCRIPCION = '").append(texto(descripcion)).append("', ").toString(): "").append(
			observaciones != null &&  observaciones.trim().length() >= 0 ? 
				new StringBuffer("   OBSERVACIONES = '").append(texto(observaciones)).append("', ").toString(): " ").append(
				estado != null &&  estado.trim().length() > 0 ? 
					new StringBuffer("\tESTADO = '").append(texto(estado)).append("', ").toString(): "").append(
					"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
					" where  ").append("\tID = ").append(numero(id)).toString();
		
			ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Retires the assignment logically by setting ESTADO to RET. The row stays and can still be
	 * read with the base query.
	 */
	public void eliminar(String id) throws SQLException {
		String sqlElimina = new StringBuffer("update ")
							.append(DesarrolloConsultas.tablas.get("GEPFCRGUSR"))
							.append(".GEPFCRGUSR ")
							.append(" set ESTADO = ")
							.append("'").append("RET")
							.append("'").append(" where  ")
							.append(" ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlElimina);
	}
	
	/**
	 * Doubles single quotes inside the value, so l'a becomes l''a. A null value is returned as
	 * null.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * Normalizes numeric IDs, so " 12 " becomes 12. Null or unparsable input is rethrown as
	 * SQLException.
	 */
	private static String numero(String valor) throws SQLException {
		try {
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

	public String getSQL_CONSULTA_CARGOSPORUSUARIO(){
		return SQL_CONSULTA_CARGOSPORUSUARIO;
	}

	/**
	 * Same string as the instance getter, usable without creating the singleton or its connection.
	 */
	public static String getSql() {
		return SQL_CONSULTA_CARGOSPORUSUARIO;
	}
	
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * The cargo codes offered here are the same ones esCargoValido accepts.
	 */
	public String[][] getCargos(){
		return CargosDescriptor.to2DArray();
	}
	
	/**
	 * Lists every user without any filter. ID is the value that inserta and editar expect as
	 * usuario.
	 */
	public String getSqlUsuarios(){
		String sql = new StringBuffer("SELECT ID,LOGIN,DESCRIPCION ")
							.append(" FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO"))
							.append(".TUSUARIO ").toString();
		return sql;
	}
	
    /**
     * Only the first row returned by the joined query with the criteria appended is mapped. The
     * result is null when there is no result set or no row.
     */
    public CargoUsuarioTO getCargoUsuario(SearchCriteria sc) throws SQLException {

        ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_CARGOSPORUSUARIO.toString()).append(sc).toString());
        CargoUsuarioTO dTO = null;
        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                dTO = bp.toBean(rs, CargoUsuarioTO.class);
            }
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    
    /**
     * Returns one CargoUsuarioTO per joined row, or an empty list when select yields no result
     * set.
     */
    public Collection loadCargosUsuario(SearchCriteria sc) throws SQLException {

        ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_CARGOSPORUSUARIO.toString()).append(sc).toString());
        Collection datos = new ArrayList(0);
        if (rs != null) {
        BeanProcessor bp = new BeanProcessor();
        datos = bp.toBeanList(rs, CargoUsuarioTO.class);
        ds.dbAS.cerrarRs(rs);
    }
        return datos;
    }    

    
    /**
     * Restricts on ID equal to the given value and delegates to getCargoUsuario, which returns
     * null when nothing matches.
     */
    public CargoUsuarioTO getByPrimaryKey(int id) throws SQLException {
       SearchCriteria  sc = new SearchCriteria();
       sc.and("ID",SearchCriteria.Operador.IGUAL,id);
       return getCargoUsuario(sc);
   }    
    
    /**
	 * Metodo que permite validar en el descriptor
	 * de cargos de usuario el cargo si es o no valido
	 */
	public static boolean esCargoValido(String cargo){
		boolean resultado = false;
		// A cargo counts as valid only when the descriptor's lookup returns a non-null entry for
		// it, so a null or unknown code gives false.
		if(CargosDescriptor.getCargos().get(cargo) != null)
			resultado = true;
		return resultado;
	}
    
}
