/*
 * Looks up the employees working each shift. sqlEmpleadoTurno builds a query joining shifts, their
 * daily schedules, active personnel, cost centers, OT types, sections and orders, and wraps it as
 * turnosEmpleado ending in where 1 = 1. getEmpleadosTurno appends the caller's condition to that
 * text, runs it and copies each row into a list of strings. Each table's schema prefix comes from
 * DesarrolloConsultas.tablas.
 */
package co.com.belnobex.mineros.ordenestrabajo.common.turnos;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class EmpleadoTurno {

    public EmpleadoTurno() {
        log = Logger.getLogger(EmpleadoTurno.class);
        
    }

    /**Consulta los empleados por turno que cumplen la condicion recibida
     * y retorna una fila (lista de valores) por cada registro*/
    public ArrayList getEmpleadosTurno(String where){
        // The condition is appended verbatim after a space, so it should begin with AND or be
        // empty; an empty string returns every row of the base query.
        String sql =  new StringBuffer(sqlEmpleadoTurno())
        .append(" ").append(where)
        .toString();
        ResultSet rs=null;
        ArrayList total = new ArrayList();
        try {
            rs = DesarrolloConsultas.getInstance().dbAS.select(sql);
            if(rs!=null){
                
                while (rs.next()) {
                    // The outer SELECT * returns the 11 columns of the inner query, so every row
                    // list has 11 entries in that order.
                    int nCols=rs.getMetaData().getColumnCount();
                    ArrayList arrFila = new ArrayList();
                    for(int i=1;i<=nCols;i++) {
                        Object valor = rs.getObject(i);
                        // Nulls become empty strings so toString cannot fail and each entry keeps
                        // its column position.
                        arrFila.add(valor != null ? valor.toString() : "");
                    }
                    total.add(arrFila);
                }
                return total;
                }
        } catch (SQLException e) {
            e.printStackTrace();
            log.error("erro no pueden caragar los empleados por turno");
        }
        finally{
            // Runs before either return, so the result set is closed both on success and after an
            // error.
            try {
                if (rs!=null)
                    rs.close();
            }
            catch(SQLException ex) {
                
                ex.printStackTrace(); 
            }
        }
        // Reached when select gave null (empty list) or after a SQLException, in which case the
        // rows read before the failure are kept.
        return total;
    }

    /**
     * Set in the constructor; used only when the query fails.
     */
    Logger log;
  /**Retorna la sentencia sql para consultar los empleados que participan 
   * de determinado tunro en la jornada laboral*/
    public static String sqlEmpleadoTurno(){
        // The name joins first name, second name and both surnames, each cast to VARCHAR(50),
        // trimmed and null-mapped to '', with single spaces between them; a missing second name
        // leaves a double space, as in 'X  Y Z'. Shift code and COTUAC are compared as NUMERIC(2)
        // and cost centers as NUMERIC(5), so '01' matches '1'. DISTINCT collapses the repeated
        // rows that the join chain produces.
        String sql = new StringBuffer("Select * from ")
        .append("\n\t(\n")
        .append("select\n")
        .append("distinct\t\t\t\n")
        .append(" TRIM(COALESCE(CAST (personal.NCEMP1  AS VARCHAR(50)),'')) "
        		+"||' ' "
        		+"||TRIM(COALESCE(CAST (personal.NCEMP2  AS VARCHAR(50)),'')) "
        		+"||' ' "
        		+"|| TRIM(COALESCE(CAST (personal.PRIAPE  AS VARCHAR(50)),''))"
        		+"||' ' "
        		+"|| TRIM(COALESCE(CAST (personal.SEGAPE  AS VARCHAR(50)),'')) \"EMPLEADO RELACIONADOS TURNO\" \n")
        .append("\t,TRIM(personal.COEMPL) \"IDENTIFICACION\"\t\t\n")
        .append("\t,jornada.diadelasemana\t\"DIA SEMANA\"\t\n")
        .append("\t,turno.CODIGO \"TURNO ACTUAL\"\t\t\n")
        .append("\t,personal.INTURN \t\t\n")
        .append("\t,personal.COCECO CENTCOST\t\t\n")
        .append("\t,personal.ERPERS Estado\t\t\n")
        .append("\t,turno.ID idturno\t\t\n")
        .append("\t,turno.DESCRIPCION \"DESCRIPCIÓN TURNO\"\t\t\n ")
        .append(" ,OT.ID OT ,tipoOT.id idTipoOT\n")	
        .append("\t\t\t\n")
        .append("\t\t\t\n")
        .append("\tfrom \t\t\n")		
        .append("\t").append(DesarrolloConsultas.tablas.get("GEPFTURNOS"))
        	.append(".GEPFTURNOS turno\t\t\n")
        .append("\tINNER JOIN\t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"))
        	.append(".GEPFHOTUDI jornada\t\t\n")
        .append("\tON jornada.IDTURNO = turno.ID\t\t\n")
        .append("\tINNER JOIN \t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("MPERSO00"))
        	.append(".MPERSO00 personal \t\t\n")
        .append("\tON CAST (turno.CODIGO AS NUMERIC(2)) = CAST(personal.COTUAC AS NUMERIC(2))\t\t\n")
        .append("\tINNER JOIN \t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
        	.append(".COPFCENCOS centCost\t\t\n")
        .append("\tON CAST (personal.COCECO AS NUMERIC(5))  =  CAST(centCost.CODCENCOSTOS AS NUMERIC(5))\t\t\n")
        .append("\tINNER JOIN \t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
        .append(".GEPFTIPOOT tipoOT\t\t\n")
        .append("\ton centCost.ID = tipoOT.IDCENTROCOSTOS\t\t\n")
        .append("\tINNER JOIN \t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
        .append(".GEPFSECTOT sec\t\t\n")
        .append("\tON sec.IDTIPOOT = tipoOT.ID\t\t\n")
        .append("\tINNER JOIN\t\t\n")
        .append("\t").append(DesarrolloConsultas.tablas.get("GEPFORDENT"))
        .append(".GEPFORDENT OT\t\t\n")
        .append("\tON sec.ID = OT.IDSECCION \t\t\n")
        .append("\tWHERE TRIM(ERPERS) = 'A' \t\t\n")
        .append(") turnosEmpleado")
        .append(" where 1 = 1 \n")
         
        .toString();
        return sql;
    }
}
