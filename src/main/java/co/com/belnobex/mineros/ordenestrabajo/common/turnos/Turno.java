package co.com.belnobex.mineros.ordenestrabajo.common.turnos;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

/**
 * <p>Descripción: Clase que permite obtener la sentencia sql
 * para consultar los turnos</p>
 */

public class Turno {

    public Turno() {
       
        
    }
    /**Permite obtener los turnos definidos y activos*/
    public static String getSqlTurnos(){
        // ESTADO is trimmed in SQL so padded values still match ACT. The schema prefix comes from
        // the tablas lookup.
        String sql = new StringBuffer("Select ID,CODIGO,DESCRIPCION FROM ")
        .append(DesarrolloConsultas.tablas.get("GEPFTURNOS") )
        		.append(".GEPFTURNOS\n")
        .append("where TRIM(ESTADO)='")
        		.append("ACT".trim()).append("'\n")
        .toString();
        return sql;
    }
}
