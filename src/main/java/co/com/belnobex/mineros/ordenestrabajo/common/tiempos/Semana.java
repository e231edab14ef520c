/*
 * Gives the weeks of a month in two ways: getSemanas delegates to Calendario, while getSemanasMes
 * queries the calendar table and returns one row of strings per week. toString formats a seven-day
 * range from fechaIncioSemana, which the constructor leaves unset, so it must be assigned before
 * toString is called.
 */
package co.com.belnobex.mineros.ordenestrabajo.common.tiempos;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.Calendario;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import org.apache.log4j.Logger;

public class Semana {

    /**
     * Start day of the week that toString prints; it is only read and cloned there, never
     * modified.
     */
    Calendar fechaIncioSemana;
    Logger log;
    
    public Semana() {
        log = Logger.getLogger(Semana.class);
    }
    
    /**Retorna los dias de inicio de cada semana comprendida dentro del mes 
     * con el que se realiza la consulta */
    public Collection getSemanas(int mes, int año){
        
        Calendario cal = new Calendario();
        // Returns Calendario's collection unchanged; this class adds no filtering.
        return cal.primerDiaDeCadaSemana(1,mes,año);
    }
    public Collection getSemanasMes(int mes, int año){
        String sql = this.getSqlSemana(mes, año);
        ResultSet rs=null;
        ArrayList total = new ArrayList();
        try {
            // Each result row becomes a list of column values as strings, in query order: year,
            // month, week number, lowest day, highest day.
            rs = DesarrolloConsultas.getInstance().dbAS.select(sql);
            if(rs!=null){
                
                while (rs.next()) {
                    int nCols=rs.getMetaData().getColumnCount();
                    ArrayList arrFila = new ArrayList();
                    for(int i=1;i<=nCols;i++) 
                        arrFila.add(rs.getObject(i).toString());
                    total.add(arrFila);
                }
                // Reached only when select returned a result set; the finally block still closes
                // it before this return completes.
                return total;
                }
        } catch (SQLException e) {
            e.printStackTrace();
            log.error("erro no pueden caragar las semanas");
        }
        finally{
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
    
    /**Condicion solo para obtener del mes que me estan enviando, n
     * como cuando se consultan las semanas se muestran los domingos y sabados
     * de determinado año*/
    private String getSqlSemana(int mes,int año){
    // Groups the active ('A') calendar rows of the requested month and year by week number, taking
    // the smallest and largest day of each week, and orders the weeks by number; mes and año are
    // appended as plain integers.
    String sql = new StringBuffer("SELECT * FROM (")
    .append("select AACALE ango ")
    .append(",MMCALE mes ")
    .append(",NRSEMM semana ")
    .append(",MIN(DDCALE ) diaMenor ")
	.append(",MAX(DDCALE ) diaMayor from ")
	.append(DesarrolloConsultas.tablas.get("MCALEN00") ).append(".MCALEN00 ")
	.append(" WHERE MMCALE = ").append(mes).append(" AND AACALE = ").append(año).append(" AND ERCALE = 'A' ")
	.append(" GROUP BY NRSEMM,AACALE,MMCALE ")
	.append(" ) AS TABLA ")
	.append(" ORDER BY SEMANA ")
	.toString();
    return sql;
    }
    public String toString() {
        
        int añoInicio = fechaIncioSemana.get(Calendar.YEAR );
        // Calendar.MONTH is zero-based, hence the +1 for display.
        int mesIncio = fechaIncioSemana.get(Calendar.MONTH )+1;
        int diaInicio = fechaIncioSemana.get(Calendar.DAY_OF_MONTH);
        
        Calendar fechaFin = (Calendar) fechaIncioSemana.clone();
        // Adding 6 days gives the last day of a seven-day week; Calendar rolls the month and year
        // over, so a start on day 28 of a 31-day month ends on day 3 of the next.
        fechaFin.add(Calendar.DAY_OF_MONTH,6);
        int añoFin = fechaFin.get(Calendar.YEAR );
        int mesFin = fechaFin.get(Calendar.MONTH )+1;
        int diaFin = fechaFin.get(Calendar.DAY_OF_MONTH);
        
        return new StringBuffer(String.valueOf(diaInicio))
        .append("-").append(mesIncio).append("-").append(añoInicio)
        .append(" HASTA ")
        .append(diaFin).append("-").append(mesFin).append("-").append(añoFin)
        .toString();
    }

}
