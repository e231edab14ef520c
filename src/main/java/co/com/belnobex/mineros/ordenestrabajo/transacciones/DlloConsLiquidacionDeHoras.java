/*
 * Builds SQL text for an hours-settlement step and runs queries through one shared
 * DesarrolloConsultas. A single instance lives in a static field; getInstance creates it on the
 * first call and returns that same object afterwards. Each query builder qualifies every table
 * with a schema prefix looked up in DesarrolloConsultas.tablas and splices its arguments straight
 * into the SQL text. The resulting strings can be run with matrizConsulta, which hands them to the
 * stored ds.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;

public class DlloConsLiquidacionDeHoras {

    /**
     * The one shared instance, set by the constructor and read by getInstance; it stays null until
     * the first getInstance call.
     */
    private static DlloConsLiquidacionDeHoras dlloConsLiquidacionDeHoras = null;
    DesarrolloConsultas ds = null;
    
    /**
    * Constructor de la clase, tiene el acceso a la base de datos
    * @param ds
    */
   private DlloConsLiquidacionDeHoras(DesarrolloConsultas ds){
       this.ds=ds;
       dlloConsLiquidacionDeHoras = this;
   }
   
   /**
    * Crea una instancia si no existe
    * @param ds
    * @return
    */
   
   public static DlloConsLiquidacionDeHoras getInstance(DesarrolloConsultas ds){
       // Only the first call's ds is kept; a later call with a different ds still gets the
       // instance bound to the first one.
       if(dlloConsLiquidacionDeHoras == null){
           dlloConsLiquidacionDeHoras = new DlloConsLiquidacionDeHoras(ds);
       }
       
       return dlloConsLiquidacionDeHoras;
   }
   
   /**
    * Ejecuta la consulta y retorna el resultado como matriz
    * @param sqlMatriz
    * @return
    * @throws SQLException
    */
   
   public String[][] matrizConsulta(String sqlMatriz) throws SQLException {
       // Delegates unchanged, so the row and column layout of the matrix and any SQLException come
       // from ds.
       return ds.matrizConsulta(sqlMatriz);
   }
   
   public DesarrolloConsultas getDsppal() {
		
		return ds;
	}
   
   
   /* Consulta del horario del turno del trabajador para el dia de la fecha dada (formato AAAAMMDD) */
   public String getSQLHorarioXTurnoXDia (
	String turno,	
	String basicoHoraTrabajador, 
	String fechaIngresoHoras, 
	String indicativoRotarTurno, 
	String diaSemana, 
	String numeroIdentificacionTrabajador,
	String tipoDeEmpleado,
	String idTipoOT){
       
       // The date argument is cut by position into year (chars 0-4), month (4-6) and day (6-8), so
       // it must be at least 8 characters in AAAAMMDD form or substring throws
       // StringIndexOutOfBoundsException.
       StringBuffer sql = new StringBuffer("SELECT ");

       sql = new StringBuffer("SELECT ");
       sql.append(" HOR.ID AS ID, ");
       sql.append(" HOR.IDTURNO AS IDTURNO, ");
       sql.append(" TUR.CODIGO AS TURNO, ");
       sql.append(" HOR.JORNADA AS JORNADA, ");
       sql.append(" HOR.DIADELASEMANA AS \"DIA DE SEMANA\", ");
       sql.append(" HOR.TIPOMARCACION AS \"MARCACION\", ");       
       sql.append(" HOR.HORASRECARGONOCTURNO AS HORASRECARGONOCTURNO, ");
       sql.append(" HOR.DESCRIPCION AS DESCRIPCION, ");
       sql.append(" HOR.OBSERVACIONES AS OBSERVACIONES, ");
       sql.append(" CAST(HOR.HORASALIDA1FESTIVO AS VARCHAR(8)) AS HORASALIDA1FESTIVO, ");
       sql.append(" CAST(HOR.HORASALIDA2FESTIVO AS VARCHAR(8)) AS HORASALIDA2FESTIVO, ");
       sql.append(" CAST(HOR.HORAENTRADA AS VARCHAR(8)) AS \"HORA ENTRADA\", ");
       sql.append(" CAST(HOR.HORAENTRADASM AS VARCHAR(8)) AS \"HORA ENTRADA SM\", ");
       sql.append(" CAST(HOR.HORASALIDA AS VARCHAR(8)) AS \"HORA SALIDA\", ");
       sql.append(" CAST(HOR.HORASALIDASM AS VARCHAR(8)) AS \"HORA SALIDA SM\", ");
       sql.append(" HOR.LIQUIDARECARGONOCTURNO AS \"LIQUIDA RN\", ");
       sql.append(" HOR.ESTADO AS ESTADO, ");
       sql.append(" HOR.USRINGRESA AS USRINGRESA, ");
       sql.append(" TUR.HORASSEMANALES as \"HORAS SEMANALES\", ");
       sql.append(" TUR.LIQUIDATRANSPORTE as \"LIQUIDA TRANS\", ");
       sql.append(" TUR.FUERADELCAMPAMENTO as \"FUERA CAMPAMENTO\", ");
       sql.append(" TUR.CDOMINGOTRABAJADO, ");
       sql.append(" MC1.DCCPTO as \"DOMINGO TRABAJADO\", ");
       // Each VALOR column is basicoHoraTrabajador times three surcharge factors, each written as
       // rate plus one. For example, 10000 * (0.75+1) * (0+1) * (0.5+1) = 26250.
       // basicoHoraTrabajador is pasted in as SQL text, so it must read as a numeric expression.
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC1.FAREHE+1) * (MC1.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR DOMINGO TRABAJADO\", ").toString());
       sql.append(" TUR.DESCRIPCION, ");
       // The same concept code, description and VALOR triple repeats for the nine remaining
       // concept columns of the shift, each through its own MCONCE01 alias (MC2 to MC10).
       sql.append(" TUR.CHORASEXTDIU, ");
       sql.append(" MC2.DCCPTO as CHORASEXTDIUDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC2.FAREHE+1) * (MC2.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTDIUDES\", ").toString());
       sql.append(" TUR.CHORASEXTNOC, ");
       sql.append(" MC3.DCCPTO as CHORASEXTNOCDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC3.FAREHE+1) * (MC3.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTNOCDES\", ").toString());
       sql.append(" TUR.CHORASEXTDIUFEST, ");
       sql.append(" MC4.DCCPTO as CHORASEXTDIUFESTDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC4.FAREHE+1) * (MC4.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTDIUFESTDES\", ").toString());
       sql.append(" TUR.CHORASEXTNOCFEST, ");
       sql.append(" MC5.DCCPTO as CHORASEXTNOCFESTDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC5.FAREHE+1) * (MC5.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTNOCFESTDES\", ").toString());
       sql.append(" TUR.CRECARGONOCTURNO, ");
       sql.append(" MC6.DCCPTO as CRECARGONOCTURNODES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC6.FAREHE+1) * (MC6.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CRECARGONOCTURNODES\", ").toString());
       sql.append(" TUR.CHORASEXTDIUTRANS, ");
       sql.append(" MC7.DCCPTO as CHORASEXTDIUTRANSDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC7.FAREHE+1) * (MC7.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTDIUTRANSDES\", ").toString());
       sql.append(" TUR.CHORASEXTNOCTRANS, ");
       sql.append(" MC8.DCCPTO as CHORASEXTNOCTRANSDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC8.FAREHE+1) * (MC8.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTNOCTRANSDES\", ").toString());
       sql.append(" TUR.CHORASEXTDIUFESTTRANS, ");
       sql.append(" MC9.DCCPTO as CHORASEXTDIUFESTTRANSDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC9.FAREHE+1) * (MC9.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTDIUFESTTRANSDES\", ").toString());
       sql.append(" TUR.CHORASEXTNOCFESTTRANS, ");
       sql.append(" MC10.DCCPTO as CHORASEXTNOCFESTTRANSDES, ");
       sql.append(new StringBuffer(" (").append(basicoHoraTrabajador).append(" * (MC10.FAREHE+1) * (MC10.POPRES+1) * (TOT.PORCENTAJEPRESSOC+1)) as \"VALOR CHORASEXTNOCFESTTRANSDES\", ").toString());
       sql.append(" CAL.NRDDSE as NUMERODIADELASEMANA, ");
       sql.append(" CAL.INTIDD AS TIPODEDIA, ");
       sql.append(" PAR.CPTOBASICOORDINARIO,");
       sql.append(" PAR.CPTOEMPLEADOSALARIOINTEGRAL, ");
       sql.append(" PAR.MINUTOSTRANSPORTE ,");
       sql.append(" PAR.MINUTOSCAMPAMENTO ");

       sql.append(" FROM ");
       // The map lookup gives the schema prefix that goes before the table name.
       sql.append(DesarrolloConsultas.tablas.get("GEPFHOTUDI"));
       sql.append(".GEPFHOTUDI HOR  ");
       
       sql.append(new StringBuffer("INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).toString());
       sql.append(".GEPFTURNOS TUR ON HOR.IDTURNO = TUR.ID");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).toString());
       // The worker is matched to the shift by casting RELOJA to a number. An empty RELOJA becomes
       // '0' first, so the cast does not fail on blanks.
       sql.append(".MPERSO00 MPE ON CAST((CASE WHEN RELOJA = '' THEN '0' ELSE RELOJA END) AS NUMERIC)= TUR.ID ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       // MCONCE01 is joined ten times, once per concept code column of the shift. These are inner
       // joins, so a shift yields no row unless all ten of its concept codes exist in MCONCE01.
       sql.append(".MCONCE01 MC1 ON MC1.COCONC = TUR.CDOMINGOTRABAJADO ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC2 ON MC2.COCONC = TUR.CHORASEXTDIU ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC3 ON MC3.COCONC = TUR.CHORASEXTNOC ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC4 ON MC4.COCONC = TUR.CHORASEXTDIUFEST ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC5 ON MC5.COCONC = TUR.CHORASEXTNOCFEST ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC6 ON MC6.COCONC = TUR.CRECARGONOCTURNO ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC7 ON MC7.COCONC = TUR.CHORASEXTDIUTRANS ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC8 ON MC8.COCONC = TUR.CHORASEXTNOCTRANS ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC9 ON MC9.COCONC = TUR.CHORASEXTDIUFESTTRANS ");
       sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).toString());
       sql.append(".MCONCE01 MC10 ON MC10.COCONC = TUR.CHORASEXTNOCFESTTRANS ");
       
       

       // CAL, the TOT subquery and PAR are comma-joined, which makes them cross joins. The WHERE
       // clause narrows CAL to the given date and TOT to idTipoOT. PAR has no condition, so every
       // PAR row repeats the result.
       sql.append(new StringBuffer(",").append(DesarrolloConsultas.tablas.get("MCALEN00")).append(".MCALEN00 CAL  ").toString());

       // Porcentaje de prestaciones segun el tipo de empleado (E, O, T)
       sql.append(new StringBuffer(",( select ID, ")
       .append("(CASE WHEN '").append(tipoDeEmpleado).append("' = 'E' THEN PORCPRESTACIONESEMP ELSE (CASE WHEN '")
       .append(tipoDeEmpleado).append("' = 'O' THEN PORCPRESTACIONESOPE ELSE (CASE WHEN '")
       .append(tipoDeEmpleado).append("' = 'T' THEN PORCPRESTACIONESSINT END) END) END) AS PORCENTAJEPRESSOC from ")
       .append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT) TOT  ").toString());
       
       sql.append(new StringBuffer(", ").append(DesarrolloConsultas.tablas.get("GEPFPARAOT")).append(".GEPFPARAOT  PAR").toString());
       
       // The shift code is quoted as text, while the year, month and day fragments go in unquoted
       // as numbers.
       sql.append(new StringBuffer(" WHERE TUR.CODIGO = '").append(turno).append("' AND CAL.AACALE = ").append(fechaIngresoHoras.substring(0, 4)).toString());

       sql.append(new StringBuffer(" AND CAL.MMCALE = ").append(fechaIngresoHoras.substring(4, 6)).append(" AND CAL.DDCALE = ").append(fechaIngresoHoras.substring(6, 8)).toString());

       // Rows whose ESTADO is 'RET' are excluded.
       sql.append(new StringBuffer(" AND HOR.JORNADA = '").append(indicativoRotarTurno).append("' AND HOR.DIADELASEMANA = '").append(diaSemana).append("' AND HOR.ESTADO <> '").append("RET").append("'").toString());
       // Both sides are trimmed, so padding in COEMPL or in the argument does not stop a match.
       sql.append(new StringBuffer(" AND TRIM(MPE.COEMPL) = '").append(numeroIdentificacionTrabajador.trim()).append("'").toString());
       // idTipoOT is inserted without quotes and is compared as a number against TOT.ID.
       sql.append(new StringBuffer(" AND TOT.ID = ").append(idTipoOT).append(" ").toString());

       return sql.toString();
   }


   
   //Consulta de horas por OT en produccion para la fecha dada
   
   public String getSQLOTsParaValorYConceptosHorasAdmin(String turno,
			String basicoHoraTrabajador, String fechaIngresoHoras, String indicativoRotarTurno,
			String diaSemana,
			String numeroIdentificacionTrabajador){
        // Selects each hours row with its work order's indirect-cost flag. Rows are kept only when
        // FECHAINICIO equals the date text, the order is in state 'PRO' and ADMINISTRATIVA is 'N'.
        // No other filters are applied.
        StringBuffer sql = new StringBuffer("SELECT ");            
        sql.append(" HOP.IDOT, ");
        sql.append(" HOP.HORAS, ");        
        sql.append(" ORD.OTCONGASTOSINDIRECTOS ");
        
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"));
        sql.append(".GEPFDHOPER HOP ");
        sql.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).toString());
        sql.append(".GEPFORDENT ORD ON ORD.ID = HOP.IDOT ");
        sql.append(new StringBuffer(" WHERE HOP.FECHAINICIO = '").append(fechaIngresoHoras).append("' AND ORD.ESTADO = '").append("PRO").append("' AND HOP.ADMINISTRATIVA = 'N'").toString());

       return sql.toString();
   }

   //obtener minutos transporte
   public String getMinutosTransporte(){
       StringBuffer sql = new StringBuffer();
           	
       // Reads one column from the parameter table without a WHERE clause, so it returns one value
       // per row stored in GEPFPARAOT.
       sql = new StringBuffer("SELECT MINUTOSTRANSPORTE ");
       
       sql.append(" FROM ");
       sql.append(DesarrolloConsultas.tablas.get("GEPFPARAOT"));
       sql.append(".GEPFPARAOT ");       
               
       return sql.toString();
   }   
   
   
   //obtener minutos Campamento
   public String getMinutosCampamento(){
       StringBuffer sql = new StringBuffer();
           	
       // Reads MINUTOSCAMPAMENTO the same way as getMinutosTransporte, with one value per
       // GEPFPARAOT row.
       sql = new StringBuffer("SELECT MINUTOSCAMPAMENTO ");
       
       sql.append(" FROM ");
       sql.append(DesarrolloConsultas.tablas.get("GEPFPARAOT"));
       sql.append(".GEPFPARAOT ");       
               
       return sql.toString();
   }   
   
   
   
}
