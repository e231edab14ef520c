/*
 * Data-access class for budget headers (the INPFPREENC table), reached through one shared
 * instance. It writes headers by building INSERT and UPDATE text by hand, and reads them by adding
 * a SearchCriteria to a fixed SELECT and mapping rows to PresupuestoEncbTO with DbUtils'
 * BeanProcessor. Deleting a header only changes its state. The other public methods build or run
 * lookups over cost centers, accounts, kardex movements and the parameter table. Numbers go into
 * the SQL unquoted after numero checks them, and text is quoted after literal doubles its single
 * quotes.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsAprobarEncbPresupuesto {

        /**
         * Base SELECT, built once when the class loads. It ends in "WHERE 1 = 1" so the criteria
         * appended in getPresupuestoEncb and loadPresupuestoEncb can start with AND.
         */
        private static StringBuffer SQL_CONSULTA = null;
        /**
         * The single shared instance. getInstance and getInstanceTest both fill and return this
         * one field, so whichever is called first decides the connection kind.
         */
        private static DlloConsAprobarEncbPresupuesto dlloConsPresupuestoEncb = null;
        private DesarrolloConsultas ds = null; //objeto principal de conexiones
        /**
         * Read once, when the field initializer runs at construction. Since there is one instance,
         * a later change to VentanaLogueo.usuario does not reach insertar or editar.
         */
        private String currentUser = VentanaLogueo.usuario;
    /**
     * Lazily loaded PresupuestoEncbTO class, shared by getPresupuestoEncb and loadPresupuestoEncb.
     */
    static Class presupuestoEncbTOClass;

	static{
	SQL_CONSULTA = new StringBuffer("SELECT ");
	        SQL_CONSULTA.append(" ID, ");
            SQL_CONSULTA.append(" IDCENTROCOSTOS, ");
            SQL_CONSULTA.append(" IDCUENTACONTABLE, ");
            SQL_CONSULTA.append(" AGNO, ");
            SQL_CONSULTA.append(" ESTADO, ");
            SQL_CONSULTA.append(" USRINGRESA ");
	SQL_CONSULTA.append(" FROM ");
	// Schema prefix comes from the tablas map under the table's own key, giving SCHEMA.INPFPREENC.
	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
	SQL_CONSULTA.append(".INPFPREENC  ");


		SQL_CONSULTA.append(" WHERE 1 = 1");
	} //end consulta GENERICA 1

	private DlloConsAprobarEncbPresupuesto() {
	ds = DesarrolloConsultas.getInstance();
	// Also publishes itself in the static field, so the instance is registered even if a
	// constructor is reached without getInstance.
	dlloConsPresupuestoEncb = this;
	} //end contructor

	/**
	 * The argument only picks this overload. It is not otherwise used.
	 */
	private DlloConsAprobarEncbPresupuesto(String test) {
	ds = DesarrolloConsultas.getInstanceTest();
	dlloConsPresupuestoEncb = this;
	} //end constructor test


	public static DlloConsAprobarEncbPresupuesto getInstance() {
            if (dlloConsPresupuestoEncb == null) {
                dlloConsPresupuestoEncb = new DlloConsAprobarEncbPresupuesto();
            } //end if
            return dlloConsPresupuestoEncb;
	} //end getInstance

	public static DlloConsAprobarEncbPresupuesto getInstanceTest() {
            if (dlloConsPresupuestoEncb == null) {
                dlloConsPresupuestoEncb = new DlloConsAprobarEncbPresupuesto("TEST");
            } //end if
            return dlloConsPresupuestoEncb;
	} //end getInstanceTest

	/**
	 * ID is not in the column list. FECINGRESA takes the database's CURRENT_TIMESTAMP and
	 * USRINGRESA takes the user captured at construction.
	 */
	public void insertar(PresupuestoEncbTO datosTO) throws SQLException {
            StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
            sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
            sqlInserta.append(".INPFPREENC ( ");
               sqlInserta.append(" IDCENTROCOSTOS, ");
               sqlInserta.append(" IDCUENTACONTABLE, ");
               sqlInserta.append(" AGNO, ");
               sqlInserta.append(" ESTADO, ");
               sqlInserta.append("\tUSRINGRESA, ");
               sqlInserta.append("\tFECINGRESA ) ");
            sqlInserta.append(" VALUES ( ");
                // The numeric fields are concatenated unquoted as their Java string form.
                sqlInserta.append( datosTO.getIdcentrocostos() + ", ");
                sqlInserta.append( datosTO.getIdcuentacontable() + ", ");
                sqlInserta.append( datosTO.getAgno() + ", ");
                // A null state gives literal null, and string concatenation then writes the four
                // letters null inside the quotes.
                sqlInserta.append(" '" + literal(datosTO.getEstado()) + "', ");
                sqlInserta.append(" '" + literal(currentUser) + "', ");
                sqlInserta.append(" CURRENT_TIMESTAMP)");
            ds.dbAS.insert(sqlInserta.toString());
	
	}

	public void editar(PresupuestoEncbTO datosTO) throws SQLException {
            StringBuffer sqlEdita = new StringBuffer("UPDATE ");
	    sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPREENC"));
	    sqlEdita.append(".INPFPREENC ");

		sqlEdita.append(" SET ");
                sqlEdita.append("\tIDCENTROCOSTOS = " + datosTO.getIdcentrocostos() + ", ");
                sqlEdita.append("\tIDCUENTACONTABLE = " + datosTO.getIdcuentacontable()+ ", ");
                sqlEdita.append("\tAGNO = " + datosTO.getAgno()+ ", ");
                // ESTADO is set only when the state is non-null. A length is never below zero, so
                // a blank state is still written.
                sqlEdita.append(datosTO.getEstado()!=null&&datosTO.getEstado().trim().length()>=0?"\tESTADO = '" + literal(datosTO.getEstado())+ "', ":"");
                sqlEdita.append("\tUSREDITA = '" + literal(currentUser) + "', ");
                sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
                sqlEdita.append(" WHERE  ");
                // The update targets exactly one ID. Every other column listed is overwritten with
                // the TO's values.
                sqlEdita.append("\tID = " + datosTO.getId()+ "");

                ds.dbAS.update(sqlEdita.toString());
	} //end editar

	/**
	 * Logical delete: the row stays and its state becomes RET. numero runs before any SQL is sent,
	 * so " 12 " becomes 12 and "12a" throws NumberFormatException.
	 */
	public void eliminar(String id) throws SQLException {
            StringBuffer sqlEliminaLogica=new StringBuffer("UPDATE ");
            sqlEliminaLogica.append(DesarrolloConsultas.tablas.get( "INPFPREENC"));
            sqlEliminaLogica.append(".INPFPREENC  SET ESTADO = '");
            sqlEliminaLogica.append("RET");
            sqlEliminaLogica.append("' WHERE ");
                sqlEliminaLogica.append("\tID = " + numero(id)+ "");

            ds.dbAS.update(sqlEliminaLogica.toString());
	} //end eliminar

	public String getSQL_CONSULTA_PresupuestoEncb() {
		return SQL_CONSULTA.toString();
	} //end getSQL_CONSULTA_PresupuestoEncb

	public String[][] matrizConsulta(String sql) throws SQLException {
	return ds.matrizConsulta(sql);
	}



	public DesarrolloConsultas getDsppal() {
		return ds;
	} //end getDsppal

    //duplica las comillas simples de un valor que va dentro de un literal SQL
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    //valida que un valor que va sin comillas en el SQL sea un numero entero
    private static String numero(String valor) {
        if (valor == null) {
            return valor;
        }
        String v = valor.trim();
        if (!v.matches("-?\\d+")) {
            throw new NumberFormatException("Valor numerico invalido: " + valor);
        }
        return v;
    }

    //recupera arreglo bidemensional idcentrocostos
    public String[][] getParametrosIdcentrocostos() throws SQLException {
        String[][] value = (String[][]) null;

    String sql = "select $$$$ , IDCENTROCOSTOS "+
               "from  "+
               "ORDER BY IDCENTROCOSTOS ASC";

    value = matrizConsulta(sql);
    return value;
}

//recupera arreglo bidemensional idcuentacontable
public String[][] getParametrosIdcuentacontable() throws SQLException {
        String[][] value = (String[][]) null;

    String sql = "select $$$$ , IDCUENTACONTABLE "+
               "from  "+
               "ORDER BY IDCUENTACONTABLE ASC";

    value = matrizConsulta(sql);
    return value;
}

    /**
     * Runs the base SELECT plus the criteria' string form and maps only the first row. It returns
     * null when the result set is null or empty.
     */
    public PresupuestoEncbTO getPresupuestoEncb(SearchCriteria sc) throws SQLException {
	ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
	PresupuestoEncbTO dTO = null;
        if(rs!=null)
	{
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                Class clazz = presupuestoEncbTOClass;
                // Class.forName runs only until the cache is filled. A missing class is rethrown
                // as NoClassDefFoundError, so the method does not declare ClassNotFoundException.
                if(clazz == null){
                    try {
                        clazz = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO");
                    } 
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    presupuestoEncbTOClass = clazz;
                }
                dTO = (PresupuestoEncbTO) bp.toBean(rs, clazz);
            }
	    // The result set is closed only on the non-null path, after mapping.
	    ds.dbAS.cerrarRs(rs);
		} //end if
		return dTO;
	} //end getPresupuestoEncb

	/**
	 * Maps every row. An empty ArrayList is returned when select gives null.
	 */
	public Collection loadPresupuestoEncb(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
		Collection datos = new ArrayList(0);
                if(rs!=null)
		{
		BeanProcessor bp = new BeanProcessor();
                    Class clazz = presupuestoEncbTOClass;
                    if(clazz == null){
                        try {
                            clazz = Class.forName("co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO");
                        } 
                        catch(ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        presupuestoEncbTOClass = clazz;
                    }
                    datos = (Collection) bp.toBeanList(rs, clazz);
		ds.dbAS.cerrarRs(rs);
		} //end if
		return datos;
	} //end loadPresupuestoEncb

	/**
	 * Builds one ID equality condition and returns the first matching header, or null.
	 */
	public PresupuestoEncbTO getByPrimaryKey(
	int id
		) throws SQLException {
		SearchCriteria sc = new SearchCriteria();

		sc.and("ID", SearchCriteria.Operador.IGUAL, id);
		return getPresupuestoEncb(sc);
	} //end getByPrimaryKey


//sql para sacar los centros de costos autorizados al usuario
public String sqlCCostAutorizado(String loginUsuario) {

    String sql = new StringBuffer("SELECT  \n")
                 .append(" centCost.ID AS ID,  \n")
                 .append(" centCost.CODCENCOSTOS AS CODIGO,  \n")
                 .append(" centCost.DESCRIPCION AS NOMBRE  \n")
                 .append(" FROM  \n ")
                 .append( DesarrolloConsultas.tablas.get("COPFCENCOS") + ".COPFCENCOS centCost  \n ")
                 .append("INNER JOIN \n ")
                 .append( DesarrolloConsultas.tablas.get("COPFRCENCO") + ".COPFRCENCO respCCost  \n ")
                 .append("ON respCCost.CODCENCOSTOS = centCost.ID \n ")
                 .append("INNER JOIN ")
                 .append( DesarrolloConsultas.tablas.get("TUSUARIO") + ".TUSUARIO tUsuario \n ")
                 .append("ON tUsuario.ID  = respCCost.USRRESPONSABLE  AND respCCost.ESTADO = 'ACT' \n ")
                 .append("WHERE tUsuario.login = '")
                 .append( literal(loginUsuario) ).append("'")
                                 .toString();

    return sql.toString();
}


//sql para obtener el tipo de cuentas Nif o Balance por centro de costo
public String sqlTipoCuenta(String centroCosto){

    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("cuenta.TIPOPLANCUENTAS AS \"TIPO CUENTA\" ");

    sql.append("FROM ");
    sql.append( DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parametro, " );
    sql.append( DesarrolloConsultas.tablas.get("COPFCTACON") + ".COPFCTACON cuenta ");
    sql.append("INNER JOIN ");
    sql.append( DesarrolloConsultas.tablas.get("INPFKARDEX")  + ".INPFKARDEX kdx ");
    sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
    sql.append("where ");
    sql.append("YEAR(kdx.FECINGRESA) = parametro.ANOCERRADO ");
    sql.append("AND ");
    sql.append("kdx.CENTCOSTOS = " + numero(centroCosto) + " ");
    sql.append("GROUP BY cuenta.TIPOPLANCUENTAS");

    return sql.toString();
}//end sqlTipoCuenta

//sql para obtener todas las cuentas contables NIF o BALANCE por centro de costo
public String sqlCuentaContable(String centroCosto, String tipoCuenta){

    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("cuenta.ID AS ID, ");
    sql.append("cuenta.CUENTACONTABLE AS CUENTA, ");
    sql.append("cuenta.DESCRIPCION AS DESCRIPCION ");

    sql.append("FROM ");
    sql.append( DesarrolloConsultas.tablas.get("COPFCENCOS") + ".COPFCENCOS cCost, " );
    sql.append( DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME parametro, " );
    sql.append( DesarrolloConsultas.tablas.get("COPFCTACON") + ".COPFCTACON cuenta ");
    sql.append("INNER JOIN ");
    sql.append( DesarrolloConsultas.tablas.get("INPFKARDEX")  + ".INPFKARDEX kdx ");
    sql.append("ON cuenta.id = kdx.CUENTACTABLE1 ");
    sql.append("where ");
    sql.append("YEAR(kdx.FECINGRESA) = parametro.ANOCERRADO ");
    sql.append("AND ");
    sql.append("kdx.CENTCOSTOS = " + numero(centroCosto) + " ");
    sql.append("AND ");
    sql.append("cuenta.TIPOPLANCUENTAS = '" + literal(tipoCuenta)  + "' ");
    sql.append("GROUP BY cuenta.ID, cuenta.CUENTACONTABLE, cuenta.DESCRIPCION ");

    return sql.toString();
}

  //sql que saca los parametros del presupuesto
    private String sqlTablaParametros() {

    StringBuffer sql = new StringBuffer("SELECT ");
    sql.append("ANOCERRADO AS AGNO, MESCERRADO AS MES,PORCENAUMENTOCONTABILI AS AUMENTO," +
            "INICIOPRESUPUESTO AS FECHAINICIO,FINPRESUPUESTO AS FECHAFIN, CURRENT_TIMESTAMP   ");
    sql.append( "from ");
    sql.append( DesarrolloConsultas.tablas.get("GEPFPARAME") + ".GEPFPARAME");

return sql.toString();
    }//end sqlTablaParametros

    //recupera arreglo bidemensional tabla de parametros
    public String[][] getParametros() throws SQLException{
        // Runs the parameter query and returns its rows as a string matrix.
        return matrizConsulta(sqlTablaParametros());
    }


     //recuperar el Id del Encabezado
    public String getIdEncabezado(String agno, String centroCosto, String cuentaContable) throws SQLException {
       // All three values pass through numero, so a non-numeric argument throws before the query
       // runs.
       String sql = new StringBuffer("select ID \n")
                        .append(" from  ")
                        .append(DesarrolloConsultas.tablas.get("INPFPREENC") + ".INPFPREENC  \n ")
                        .append("where IDCENTROCOSTOS =   ").append(numero(centroCosto)).append(" ")
                        .append("AND IDCUENTACONTABLE  = ").append(numero(cuentaContable)).append(" ")
                        .append("AND AGNO = ").append(numero(agno)).append("  \n ").toString();
        String resul[][] = matrizConsulta(sql);

        // Returns the first column of the first row. When several headers match, only the first
        // one in the order of the returned matrix comes back. When the matrix has no rows, the
        // indexing throws ArrayIndexOutOfBoundsException.
        return resul[0][0];
        

    }


} //end class
