/*
 * Maintains warehouses (bodegas) in the INPFBODEGA table with SQL text built by string
 * concatenation and run on the shared DesarrolloConsultas connection. Besides insert and partial
 * update, it offers two ways to retire a record: a logical retirement to RET that actualizarEstado
 * reverses to ACT, and a physical delete. Reads either return the base select for matrizConsulta
 * or map rows to BodegaTO with commons-dbutils BeanProcessor. Search criteria are appended to the
 * same base query. A single lazily created instance holds the connection and the user stamped in
 * the audit columns.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsBodegas {
	/**
	 * Fixed at class initialization. The trailing 1 = 1 is what getBodega and loadBodega append
	 * their criteria to.
	 */
	private static String SQL_CONSULTA_Bodegas = new StringBuffer(
			"SELECT  ID, "
					+ " CODBODEGA, "
					+ " DESCRIPCION, "
					+ " TIPOBODEGA, "
					+ " OBSERVACIONES, "
					+ " ESTADO, "
					+ " USRINGRESA "
					+ " from ")
			.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
			.append(".INPFBODEGA " + " ").append(" where ").append(" 1 = 1")
			.toString();

	private static DlloConsBodegas dlloConsBodegas = null;

	public DesarrolloConsultas ds = null;

	/**
	 * Captured once when the singleton is built, so later logins are not reflected in USRINGRESA
	 * or USREDITA.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private DlloConsBodegas() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsBodegas = this;
	}

	public static DlloConsBodegas getInstance() {
		if (dlloConsBodegas == null) {
			dlloConsBodegas = new DlloConsBodegas();
		}
		return dlloConsBodegas;
	}

	/**
	 * Unlike the other values, codigoBodega is written as an unquoted number. It is parsed while
	 * the statement is being built, so a non-numeric code fails with SQLException before anything
	 * is sent.
	 */
	public void inserta(String codigoBodega, String tipoBodega,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		String sqlInserta = new StringBuffer("insert into ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
				.append(".INPFBODEGA ( ").append(" CODBODEGA, ")
				.append(" TIPOBODEGA, ").append(" DESCRIPCION, ")
				.append(" OBSERVACIONES, ").append(" ESTADO, ")
				.append("\tUSRINGRESA, ").append("\tFECINGRESA ) ")
				.append(" values ( ").append(numero(codigoBodega))
				.append(", ").append(" '")
				.append(texto(tipoBodega)).append("', ").append(" '")
				.append(texto(descripcion)).append("', ").append(" '")
				.append(texto(observaciones)).append("', ").append(" '").append(texto(estado))
				.append("', ").append(" '").append(texto(currentUser))
				.append("', ").append(" CURRENT_TIMESTAMP)").toString();
		
		ds.dbAS.insert(sqlInserta);
	}

	public void editar(String id, String codigoBodega, String tipoBodega,
			String descripcion, String observaciones, String estado)
			throws SQLException {
		// Description is updated only when tipoBodega is U. Whenever descripcion is non-blank,
		// tipoBodega must be non-null, because equals is called on it. Observations are written
		// whenever they are non-null, even when blank. Each optional clause ends in a comma
		// because USREDITA always follows.
		String sqlEdita = new StringBuffer("update ").append(
				DesarrolloConsultas.tablas.get("INPFBODEGA")).append(
				".INPFBODEGA ").append(" set ").append(
				codigoBodega != null && codigoBodega.trim().length() > 0 ? 
						new StringBuffer("\tCODBODEGA = ").append(numero(codigoBodega)).append(", ").toString() : "").append(
				tipoBodega != null && tipoBodega.trim().length() > 0 ? 
						new StringBuffer("\tTIPOBODEGA = '").append(texto(tipoBodega)).append("', ").toString() : "").append(
				descripcion != null && descripcion.trim().length() > 0 ?
						new StringBuffer(" ").append(tipoBodega.equals("U") ? 
								new StringBuffer(" DESCRIPCION = '").append(texto(descripcion.trim())).append("', ").toString() : "").toString() : "").append(
				observaciones != null && observaciones.trim().length() >= 0 ? 
						new StringBuffer("\tOBSERVACIONES = '").append(texto(observaciones)).append("', ").toString():"").append(
				estado != null &&  estado.trim().length() > 0 ? 
						new StringBuffer("\tESTADO = '").append(texto(estado)).append("', ").toString(): "").append(
				"\tUSREDITA = '").append(texto(currentUser)).append("', ").append(
				"\tFECEDITA = CURRENT_TIMESTAMP ").append(" where  ")
				.append("\tID = ").append(numero(id)).toString();

		ds.dbAS.update(sqlEdita);
	}

	/**
	 * Eliminacion logica de una bodega. Cambiando su estado a 'RET'
	 * 
	 * @param id
	 * @throws SQLException
	 */
	public void eliminar(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
				.append(".INPFBODEGA ").append(" set ESTADO = ")
				.append("'").append("RET")
				.append("'").append(" where  ").append(" ID = ").append(numero(id))
				.toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * Eliminacion fisica de una bodega creada.
	 * @param id
	 * @throws SQLException
	 */
	public void eliminarBodegaCreada(String id) throws SQLException {
		// Unlike eliminar, this removes the row itself, so actualizarEstado can no longer bring it
		// back.
		String sqlEliminaFisica = new StringBuffer("delete from ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
				.append(".INPFBODEGA ").append(" where ")
				.append(" ID = ").append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaFisica);
	}

	/**
	 * Actualizar el estado de una bodega retirada y volverla activa
	 * 
	 * @param id
	 * @throws SQLException
	 */
	public void actualizarEstado(String id) throws SQLException {
		String sqlEliminaLogica = new StringBuffer("update ")
				.append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
				.append(".INPFBODEGA ").append(" set ESTADO = ")
				.append("'").append("ACT")
				.append("'").append(" where  ").append(" ID = ")
				.append(numero(id)).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}

	/**
	 * Doubles single quotes, so d'Oro becomes d''Oro. A null value returns null, which the
	 * caller's StringBuffer then appends as 'null'.
	 */
	private static String texto(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

	/**
	 * For example " 007 " becomes 7. Null, blank, non-numeric or out-of-range input becomes
	 * SQLException.
	 */
	private static String numero(String valor) throws SQLException {
		try {
			return String.valueOf(Long.parseLong(valor.trim()));
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico no valido: " + valor);
		}
	}

	public String getSQL_CONSULTA_Bodegas() {
		return SQL_CONSULTA_Bodegas;
	}

	public String[][] matrizConsulta(String sql) throws SQLException {
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * Sirve para capturar los tipos de bodegas que tiene 
	 * el sistema.
	 */
	public String[][] getTiposBodega(){
		// Builds a new array on each call. U is the code that editar checks before it allows a
		// description change.
		String[][] value = {{"S","Bodega Sistema"},
				{"U","Bodega Usuario"}};
		return value;
	}

	/**
	 * Gets the ID of a bodega from its code.
	 * @param codigo of a bodega
	 * @return the ID of the bodega
	 * @throws SQLException
	 */
	public String getIDBodega(String codigo) throws SQLException {
		// Stays empty when no warehouse has the code. Only the first matching row is read.
		String IDBodega = "";
		// The code is compared as a number, so it must parse through numero.
		String sqlBusquedaID = new StringBuffer("select ID from  ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA ").append(" where ").append(
						" CODBODEGA = ").append(numero(codigo)).toString();
		ResultSet rs = ds.dbAS.select(sqlBusquedaID);
		if (rs.next())
			IDBodega = rs.getString("ID");
		rs.close();
		return IDBodega;
	}
	
   
    /**
     * Appends the criteria's text directly after the base query's 1 = 1 and maps only the first
     * row. BeanProcessor matches column names to BodegaTO properties. The result is null when
     * select yields no result set or no rows.
     */
    public BodegaTO getBodega(SearchCriteria sc) throws SQLException {

        ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_Bodegas.toString()).append(sc).toString());
        BodegaTO dTO = null;
        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                dTO = bp.toBean(rs, BodegaTO.class);
            }
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    
    /**
     * Maps every row to BodegaTO. An empty list is returned when select yields no result set.
     */
    public Collection loadBodega(SearchCriteria sc) throws SQLException {

        ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA_Bodegas.toString()).append(sc).toString());
        Collection datos = new ArrayList(0);
        if (rs != null) {
        BeanProcessor bp = new BeanProcessor();
        datos = bp.toBeanList(rs, BodegaTO.class);
        ds.dbAS.cerrarRs(rs);
    }
        return datos;
    }    

    
    /**
     * Filters on ID equal to the given value through getBodega, so it returns null when no such
     * warehouse exists.
     */
    public BodegaTO getByPrimaryKey(int id) throws SQLException {
       SearchCriteria  sc = new SearchCriteria();
       sc.and("ID",SearchCriteria.Operador.IGUAL,id);
       return getBodega(sc);
   }    
	
	
}
