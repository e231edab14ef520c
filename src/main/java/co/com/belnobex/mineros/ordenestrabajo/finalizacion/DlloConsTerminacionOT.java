/*
 * Builds and runs the SQL used to finish work orders. A static block assembles, once, a select of
 * work orders joined to section, type, priority, quality control and optional lookups, keeping
 * only orders whose quality-control row is in state 'APR'. A single shared instance from
 * getInstance or getInstanceTest holds the DesarrolloConsultas helper that every query method
 * uses. buscarDatos turns any select into a String matrix, editar changes an order's state and
 * termination fields, and two builders return existence-check queries for an order.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DlloConsTerminacionOT
{
	
    /**
     * Built once when the class loads and shared by every caller, so table prefixes read from
     * DesarrolloConsultas.tablas at that moment are fixed for the rest of the run.
     */
    private static StringBuffer SQL_CONSULTA = null;

    /**
     * Shared instance, set by both constructors and handed out by both factory methods.
     */
    private static DlloConsTerminacionOT dlloConsTerminacionOT;
    public DesarrolloConsultas ds = null;
    /**
     * Copied from VentanaLogueo.usuario when the instance is created; because the instance is
     * reused, a later change to that value does not reach USREDITA in editar.
     */
    private String currentUser = VentanaLogueo.usuario;
    
    static 
    {

    	SQL_CONSULTA = new StringBuffer("SELECT ");

    	SQL_CONSULTA.append(" TOT.ID \"IDTIPOOT\", ");
    	SQL_CONSULTA.append(" TOT.CODIGO \"TIPO OT\", ");
    	SQL_CONSULTA.append(" OTR.ID \"NÚMERO OT\", ");
    	SQL_CONSULTA.append(" OTR.OTESPECIAL \"OT ESPECIAL\", ");
    	SQL_CONSULTA.append(" PRI.TIPOPRIORIDAD \"PRIORIDAD\", ");
    	SQL_CONSULTA.append(" SEC.CODIGO \"SECCIÓN\", ");
    	SQL_CONSULTA.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\", ");
    	// Article code comes from the catalog article when IDARTICULO is set, else from the
    	// per-order work item, else an empty string; the description below follows the same order
    	// but falls back to the order's own DESCRIPCION.
    	SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
    	SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO ");
    	SQL_CONSULTA.append(" ELSE '' END) END) \"CÓDIGO ARTÍCULO\", ");
    	SQL_CONSULTA.append(" (CASE WHEN OTR.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ");
    	SQL_CONSULTA.append(" ELSE (CASE WHEN OTR.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ");
    	SQL_CONSULTA.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
    	SQL_CONSULTA.append(" UMD.CODIGOUNIDAD \"UNIDAD DE MEDIDA\", ");
    	SQL_CONSULTA.append(" OTR.FECHAREQUERIDA \"FECHA REQUERIDA\", ");
    	SQL_CONSULTA.append(" OTR.FECHACOMPROMISO \"FECHA COMPROMISO\", ");
    	SQL_CONSULTA.append(" OTR.CANTIDADREQUERIDA \"CANTIDAD REQUERIDA\", ");
    	SQL_CONSULTA.append(" OTR.CANTIDADENTREGADA \"CANTIDAD ENTREGADA\", ");
    	SQL_CONSULTA.append(" OTR.ESTADO \"ESTADO\",");
    	SQL_CONSULTA.append(" OTR.DIASRETRASO \"DIASRETRASO\", ");
    	SQL_CONSULTA.append(" OTR.CONTROLCALIDAD \"CONTROLCALIDAD\", ");
    	SQL_CONSULTA.append(" PLN.CODIGOPLANO \"PLANO\", ");
    	SQL_CONSULTA.append(" (ETC.NROESPEC || '-' || ETC.DESCRIPCION) \"ESPECIFICACIÓN\", ");
    	SQL_CONSULTA.append(" RAS.CODIGOGRUPO \"RASTREABILIDAD\", ");
    	SQL_CONSULTA.append(" OTR.OBSERVACIONES \"OBSERVACIONES\", ");
    	SQL_CONSULTA.append(" OTR.FECHAAPROBACION \"FECHAAPROBACION\", ");
    	SQL_CONSULTA.append(" USA.LOGIN \"USUARIOAPRUEBA\", ");
    	SQL_CONSULTA.append(" OTR.FECHATERMINACION \"FECHATERMINACION\", ");
    	SQL_CONSULTA.append(" UST.LOGIN \"USUARIOTERMINA\", ");
    	SQL_CONSULTA.append(" OTR.USRINGRESA \"USRINGRESA\" ");
    	SQL_CONSULTA.append(" FROM ");
    	SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
    	SQL_CONSULTA.append(".GEPFORDENT OTR ");
    	SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFSECTOT")).toString());
    	SQL_CONSULTA.append(".GEPFSECTOT SEC ON SEC.ID = OTR.IDSECCION ");
    	SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFTIPOOT")).toString());
    	SQL_CONSULTA.append(".GEPFTIPOOT TOT ON TOT.ID = SEC.IDTIPOOT ");
    	SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFTPRIOR")).toString());
    	SQL_CONSULTA.append(".GEPFTPRIOR PRI ON PRI.ID = OTR.IDPRIORIDAD ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("INPFARTICU")).toString());
    	SQL_CONSULTA.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFTRATOT")).toString());
    	SQL_CONSULTA.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFUMEDID")).toString());
    	SQL_CONSULTA.append(".GEPFUMEDID UMD ON UMD.ID = OTR.IDUNIDADMEDIDA ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("PLPFPLANOS")).toString());
    	SQL_CONSULTA.append(".PLPFPLANOS PLN ON PLN.ID = OTR.IDPLANO ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("ESPFESPTEC")).toString());
    	SQL_CONSULTA.append(".ESPFESPTEC ETC ON ETC.ID = OTR.IDESPECIFICACIONTECNICA ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("RAPFRGRUPO")).toString());
    	SQL_CONSULTA.append(".RAPFRGRUPO RAS ON RAS.ID = OTR.IDRASTREABILIDAD ");
    	// This inner join drops orders with no quality-control row, and an order with several
    	// 'APR' rows appears once per row.
    	SQL_CONSULTA.append(new StringBuffer("INNER JOIN  ").append( DesarrolloConsultas.tablas.get("GEPFCNTLCA")).toString());
    	SQL_CONSULTA.append(".GEPFCNTLCA CNC ON CNC.IDOT = OTR.ID ");
    	// TUSUARIO is joined twice, as USA for the approving user and UST for the terminating
    	// user.
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("TUSUARIO")).toString());
    	SQL_CONSULTA.append(".TUSUARIO USA ON USA.ID = OTR.USUARIOAPRUEBA ");
    	SQL_CONSULTA.append(new StringBuffer("LEFT JOIN  ").append( DesarrolloConsultas.tablas.get("TUSUARIO")).toString());
    	SQL_CONSULTA.append(".TUSUARIO UST ON UST.ID = OTR.USUARIOTERMINA ");
    	SQL_CONSULTA.append(" WHERE CNC.ESTADO = 'APR' ");

    }

    
    private DlloConsTerminacionOT()
    {
        ds = (DesarrolloConsultas.getInstance());
        dlloConsTerminacionOT = this;
    }

    private DlloConsTerminacionOT(String test)
    {
    	ds = (DesarrolloConsultas.getInstanceTest());
    	dlloConsTerminacionOT = this;
    }
    /**
     * Whichever of getInstance or getInstanceTest runs first chooses the connection helper; after
     * that, both return that same instance.
     */
    public static DlloConsTerminacionOT getInstance()
    {
        if(dlloConsTerminacionOT == null)
            dlloConsTerminacionOT = new DlloConsTerminacionOT();
        return dlloConsTerminacionOT;
    }

    public static DlloConsTerminacionOT getInstanceTest()
    {
    	if(dlloConsTerminacionOT == null)
    		dlloConsTerminacionOT = new DlloConsTerminacionOT("TEST");
    	return dlloConsTerminacionOT;
    }

    /**
     * The text already ends in a WHERE clause, so callers can extend it with AND conditions.
     */
    public String getSQL_CONSULTA()
    {
    	return SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql)
        throws SQLException
    {
        return ds.matrizConsulta(sql);
    }


    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }

    /**
     * Counts the rows first to size the matrix, then copies each row, with matrix column j taken
     * from JDBC column j+1. For example, 3 rows of 2 columns give a 3x2 array. Returns null when
     * the select yields no rows.
     */
    public String[][] buscarDatos(String sql)
        throws SQLException
    {
        String value[][] = (String[][])null;
        try
        {
            ResultSet rs = ds.dbAS.select(sql);
            int nf = ds.numFilasResultSet(rs);
            int nc = rs.getMetaData().getColumnCount();
            if(nf > 0)
            {
                value = new String[nf][nc];
                if(rs.next())
                {
                    for(int i = 0; i < nf; i++)
                    {
                        for(int j = 0; j < nc; j++)
                            value[i][j] = rs.getString(j + 1);

                        // Moves to the next row after each copy; the first row was reached by the
                        // rs.next() above.
                        rs.next();
                    }

                }
            } else
            {
                value = (String[][])null;
            }
            ds.dbAS.cerrarRs(rs);
            return value;
        }
        catch(SQLException e)
        {
            throw e;
        }
    }

    /**
     * estadoAnterior must be non-null, because equals is called on it. usrTermina and idOT are
     * placed in the SQL unquoted, while estado is quoted.
     */
    public void editar(String idOT, String usrTermina, String estado, String estadoAnterior) throws SQLException
    {

    	StringBuffer sqlEdita = new StringBuffer("UPDATE ");
    	sqlEdita.append(DesarrolloConsultas.tablas.get("GEPFORDENT"));
    	sqlEdita.append(".GEPFORDENT ");
    	sqlEdita.append(" SET ESTADO = '" + estado + "', ");
    	// Moving an order from TER back to PRO clears its termination user, date and delay. Every
    	// other change stamps the terminating user and today's date and recomputes the delay.
    	if(estadoAnterior.equals("TER") && estado.equals("PRO")) {
    		sqlEdita.append(" USUARIOTERMINA = null, ");
    		sqlEdita.append(" FECHATERMINACION = null, ");
    		sqlEdita.append(" DIASRETRASO = null, ");
    	}else {
    		sqlEdita.append(" USUARIOTERMINA = " + usrTermina + ", ");
    		sqlEdita.append(" FECHATERMINACION = CURRENT_DATE, ");
    		// Delay is the number of days past FECHACOMPROMISO, floored at zero. For example, a
    		// commitment 10 days ago gives 10, and one due tomorrow gives -1, which becomes 0.
    		sqlEdita.append(" DIASRETRASO = (case when (days(current_date) - days(FECHACOMPROMISO)) > 0 then (days(current_date) - days(FECHACOMPROMISO)) else 0 end), ");
    	}	
    	sqlEdita.append(" USREDITA = '" + currentUser + "', ");
    	sqlEdita.append(" FECEDITA = CURRENT_TIMESTAMP ");
    	sqlEdita.append(" WHERE  ");
    	sqlEdita.append(" ID = " + idOT);

    	ds.dbAS.update(sqlEdita.toString());

    }
    
    /**
     * Only builds the query and does not run it. It returns at most one ID if the order has any
     * operating-hours rows; run through buscarDatos, a null result means there are none.
     */
    public String getHayHorasOperativas(String idOT) {
    	StringBuffer sql = new StringBuffer("SELECT ");
    	sql.append("ID FROM ");
    	sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
    	sql.append(".GEPFDHOPER ");
    	sql.append(" WHERE IDOT = " + idOT + " FETCH FIRST ROW ONLY");
    	return sql.toString();
    }
    
    /**
     * Same check as getHayHorasOperativas, against the consumptions table.
     */
    public String getHayConsumos(String idOT) {
    	StringBuffer sql = new StringBuffer("SELECT ");
    	sql.append("ID FROM ");
    	sql.append(DesarrolloConsultas.tablas.get("GEPFDCONSU"));
    	sql.append(".GEPFDCONSU ");
    	sql.append(" WHERE IDOT = " + idOT + " FETCH FIRST ROW ONLY");
    	return sql.toString();
    }

}
