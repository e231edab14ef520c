/*
 * Builds and runs the SQL for recording operational hours against work orders. One shared instance
 * holds the database handle and the logged-in user. The insert methods turn settlement rows into
 * INSERT statements on GEPFDHOPER, and editarHorasOperativas and eliminar update or delete those
 * rows. The remaining methods return SELECT text, some complete and some left open for the caller
 * to append a value, and callers run that text through matrizConsulta. getFechaActual gives one
 * database timestamp per insert batch, so every row from one insert call carries the same
 * FECINGRESA, which is the value eliminar deletes by.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.sql.SQLException;
import java.util.ArrayList;

public class DlloConsRegistroHoras
{
    //propiedades
    private static DlloConsRegistroHoras dlloConsPractEstan = null;
 
	/**
	 * manejador de base de datos del sistema
	 */
	public DesarrolloConsultas ds = null;
	
	/**
	 * identificador del usuario actual
	 */
	private String currentUser = VentanaLogueo.usuario;
    
    //constructor
    /**
     * constructor de la clase, es privado para el manejo de singleton
     */
    private DlloConsRegistroHoras()
	{
    	// Every insert, update and query in this class goes through this handle, either ds.dbAS or
    	// ds.matrizConsulta.
    	ds = DesarrolloConsultas.getInstance();
    	dlloConsPractEstan = this;
	}
    
    //metodos
    /**
	 * metodo fabrica en el patron de diseño singleton
	 * @return instancia de la clase
	 */
	public static DlloConsRegistroHoras getInstance()
	{
		// Created on the first call and returned unchanged on every later call.
		if(dlloConsPractEstan == null)
		{
			dlloConsPractEstan = new DlloConsRegistroHoras();
		}
		return dlloConsPractEstan;
	}
	
	
	/**
	 * Built once at class load, with schema prefixes read from DesarrolloConsultas.tablas, so that
	 * map must be filled before this class is first used. TIPO HORA maps ADMINISTRATIVA 'S' to
	 * Administrativa, 'M' to Tiempo Muerto, and anything else, including null, to OT. CODIGO
	 * ARTICULO takes the inventory code when PERTENECEAINVENTARIO is 'S', the GEPFTRATOT code when
	 * it is 'N', and otherwise an empty string. The inner joins to MPERSO00 and GEPFTURNOS drop
	 * hours whose person or shift has no match. The other joins are left joins, so missing work
	 * order data comes back as nulls.
	 */
	private static String SQL_CONSULTA_Horas_Operativas = new StringBuffer("SELECT ")
	.append(" (CASE WHEN HO.ADMINISTRATIVA = 'S' THEN 'Administrativa' ELSE (CASE WHEN HO.ADMINISTRATIVA = 'M' THEN 'Tiempo Muerto' ELSE 'OT' END) END) AS \"TIPO HORA\", ")		
	.append("TOT.CODIGO AS \"TIPO OT\", ")
	.append(" SEC.CODIGO AS \"SECCIÓN\", ")
	.append(" HO.IDOT AS \"NÚMERO OT\", ")
	.append(" MC1.DCCPTO AS \"CONCEPTO\", ")
	.append(" HO.PERSONA AS \"CÓDIGO PERSONA\", ")
	.append(" (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES, ")
	.append(" (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS, ")
	.append("HO.FECHAINICIO AS \"FECHA INICIO\", ")
	.append(" CAST(HO.HORAINICIO AS VARCHAR(8)) AS \"HORA INICIO\", ")
	.append(" HO.HORAS AS \"NÚMERO HORAS\", ")
	.append(" HO.FECHAFIN AS \"FECHA FIN\", ")
	.append(" CAST(HO.HORAFIN AS VARCHAR(8)) AS \"HORA FIN\", ")
	.append(" HO.VALORHORA as \"VALOR HORAS\", ")
	.append("HO.PORCENTAJEGASTOSINDIRECTOS AS \"GASTOS INDIRECTOS\", ")
	.append(" HO.ID, ")
	.append(" HO.IDCONCEPTO AS \"CODIGO CONCEPTO\", ")
	.append(" TUR.CODIGO as TURNO, ")
	.append("MP.VLBAH1 as VALORHORANOMINA, ")
	.append("COALESCE(HO.IDTIEMPOMUERTO,0) AS IDTIEMPOMUERTO, ")
	.append(" COALESCE(MUE.CODIGO,'') AS \"CODIGO TIEMPOMUERTO\", ")
	.append(" HO.VALORHORA, ")
	.append(" HO.VALORHORA AS \"VALOR HORA CALCULADO\", ")
	.append(" HO.ADMINISTRATIVA, ")
	.append(" HO.DESCRIPCION, ")
.append(" HO.USRINGRESA, ")
.append(" (CASE WHEN ORD.PERTENECEAINVENTARIO = 'S' THEN CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)) ELSE (CASE WHEN ORD.PERTENECEAINVENTARIO = 'N' THEN TTOT.CODIGO ELSE '' END) END) AS \"CODIGO ARTICULO\", ")
.append("(CASE WHEN ORD.PERTENECEAINVENTARIO = 'S' THEN ARTI.DESCRIPCION ELSE (CASE WHEN ORD.PERTENECEAINVENTARIO = 'N' THEN TTOT.DESCRIPCION ELSE ORD.DESCRIPCION END) END) AS \"DESCRIPCION ARTICULO\", ")
.append("ORD.CANTIDADREQUERIDA, ")
.append("ORD.OTCONGASTOSINDIRECTOS, ")
.append("ORD.ESTADO, ")
.append("MP.INTURN as ROTARTURNO, ")
.append("MP.INHOEX as AUTORIZACIONHORASEXTRAS, ")
.append("MP.INREGI as SALARIOINTEGRAL, ")
.append("HO.FECINGRESA ")
	.append("from ")
	.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"))
	.append(".GEPFDHOPER HO ")
	.append("INNER JOIN ")
	.append(DesarrolloConsultas.tablas.get("MPERSO00"))
	.append(".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(HO.PERSONA) ")

	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("MCONCE01"))
	.append(".MCONCE01 MC1 ON MC1.COCONC = HO.IDCONCEPTO ")

	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFTMUERT"))
	.append(".GEPFTMUERT MUE ON MUE.ID = HO.IDTIEMPOMUERTO ")

	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFORDENT"))
	.append(".GEPFORDENT ORD ON ORD.ID = HO.IDOT")
	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("INPFARTICU"))
	.append(".INPFARTICU ARTI ON ORD.IDARTICULO = ARTI.ID")
	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFTRATOT"))
	.append(".GEPFTRATOT TTOT ON ORD.IDARTICULOTRABAJOPORTOT = TTOT.ID")
	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
	.append(".GEPFSECTOT SEC ON ORD.IDSECCION = SEC.ID")
	.append(" LEFT JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
	.append(".GEPFTIPOOT TOT ON SEC.IDTIPOOT = TOT.ID")
	
	.append(" INNER JOIN ")
	.append(DesarrolloConsultas.tablas.get("GEPFTURNOS"))
	.append(".GEPFTURNOS TUR ON MP.RELOJA = CAST(TUR.ID AS VARCHAR(2))")
	.append(" WHERE 1 = 1 ")
	
	.toString();
	
	/**
	 * These three buffers are left open at the end. Their getters return toString copies, so a
	 * caller can append its own value without changing the shared buffer.
	 */
	private static StringBuffer SQL_CONSULTAINVETARIO = null;
	private static StringBuffer SQL_CONSULTACUENTACONTABLE = null;
	private static StringBuffer SQL_CONSULTATIPOMVTO = null;	
	
	static {
					
		// Returns unit cost, stock and stock value for rows of the inventory table joined to
		// articles by article ID.
		SQL_CONSULTAINVETARIO = new StringBuffer("SELECT "); 
		SQL_CONSULTAINVETARIO.append(" B.COSTUNITAR,  "); 
		SQL_CONSULTAINVETARIO.append(" B.EXISTENCIAS, "); 
		SQL_CONSULTAINVETARIO.append(" B.VALEXISTEN "); 
		SQL_CONSULTAINVETARIO.append(" FROM ");
		SQL_CONSULTAINVETARIO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString()); 
		SQL_CONSULTAINVETARIO.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT B ON A.ID = B.ARTICULO ").toString()); 
		// Ends right after the equals sign, so the caller appends the warehouse value as raw SQL.
		SQL_CONSULTAINVETARIO.append(" WHERE B.BODEGA = ");
		
		SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT "); 
		SQL_CONSULTACUENTACONTABLE.append(" ID  "); 
		SQL_CONSULTACUENTACONTABLE.append(" FROM ");
		SQL_CONSULTACUENTACONTABLE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").toString()); 
		// Ends with an opening quote. The caller must append the plan type and then the closing
		// quote.
		SQL_CONSULTACUENTACONTABLE.append(" WHERE TIPOPLANCUENTAS = '");
		
		SQL_CONSULTATIPOMVTO = new StringBuffer("SELECT "); 
		SQL_CONSULTATIPOMVTO.append(" ID  "); 
		SQL_CONSULTATIPOMVTO.append(" FROM ");
		SQL_CONSULTATIPOMVTO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM ").toString()); 
		// Fixed to AGRUPACION 'OT'. Like the account query, it ends with an open quote that the
		// caller closes after the movement type code.
		SQL_CONSULTATIPOMVTO.append(" WHERE AGRUPACION = 'OT' AND CODTIPOMOVIMIENTO = '");
	}
       
     
	
	/**
	 * metodo que me agrega datos, un registro por cada fila de la liquidacion
	 * @param idOT
	 * @param persona
	 * @param fechaHoraInicio
	 * @param fechaHoraFin
	 * @param horas
	 * @param idConcepto
	 * @param valorHora
	 * @param valor
	 * @param adminsitrativa
	 * @param descripcion
	 * @param idTiempoMuerto
	 * @param porcGastosInd
	 * @param horaInicio
	 * @param controlCalidadOTdeNumeroOTPopup
	 * @param horaFin
	 * @param liquidacion
	 * @throws SQLException
	 */
	
	public void insertaHorasOperativasOT(String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion, String idTiempoMuerto, String porcGastosInd, String horaInicio, String controlCalidadOTdeNumeroOTPopup, String horaFin, ArrayList liquidacion) throws SQLException
	{
		// Read once before the loop so every row of this call shares one FECINGRESA string, which
		// lets eliminar remove the whole batch by that same string.
		String fecha = getFechaActual();
		for(int i = 0; i < liquidacion.size(); i++)
        {
			// Each element must be a String[] with at least four entries: [0] concept id, [1]
			// hourly value, [2] hours, [3] indirect expense value. Any other element type fails
			// the cast with ClassCastException.
			String [] fila = (String []) liquidacion.get(i);
			// Text values are quoted after going through comillasSQL. idOT, fechaHoraFin, the fila
			// numbers, idTiempoMuerto and porcGastosInd go in raw, so each must already be a valid
			// SQL literal such as a number or NULL, and fechaHoraFin must carry its own quotes if
			// it is a date. VALOR is hours times hourly value, so "8" and "12500" give 100000.0.
			// VALOR is 1 only when both strings are empty; when just one is empty, parseDouble
			// throws NumberFormatException.
			String sqlInserta =	 new StringBuffer("insert into ")
			.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"))
			.append(".GEPFDHOPER ( ")
			.append(" IDOT, ")
			.append(" PERSONA, ")
			.append(" FECHAINICIO, ")
			.append(" HORAINICIO, ")
			.append(" FECHAFIN, ")
			.append(" HORAFIN, ")
			.append(" HORAS, ")
			.append(" IDCONCEPTO, ")
			.append(" VALORHORA, ")
			.append(" VALOR, ")
			.append(" ADMINISTRATIVA, ")
			.append(" DESCRIPCION, ")
			.append(" IDTIEMPOMUERTO,")
			.append(" PORCENTAJEGASTOSINDIRECTOS,")
			.append(" CONREPROCESO,")
			.append(" VALORGASTOSINDIRECTO,")
			.append("\tUSRINGRESA, ")
			.append("\tFECINGRESA ) ").append(" values ( ")
			
			.append(" ").append(idOT).append(", ")
			.append(" '").append(comillasSQL(persona)).append("', ")
			.append(" '").append(comillasSQL(fechaHoraInicio)).append("', ")
			.append(" '").append(comillasSQL(horaInicio)).append("', ")
			.append(" ").append(fechaHoraFin).append(", ")
			.append(" '").append(comillasSQL(horaFin)).append("', ")
			.append(" ").append(fila[2]).append(", ")
			.append(" '").append(comillasSQL(fila[0])).append("', ")
			.append(" ").append(fila[1]).append(", ")
			.append(" ").append((new StringBuffer(String.valueOf(fila[2])).append(fila[1]).toString()).equals("") ? "1" : (String.valueOf(Double.parseDouble(fila[2])*Double.parseDouble(fila[1])))).append(", ")
			.append(" '").append(comillasSQL(adminsitrativa)).append("', ")
			.append(" '").append(comillasSQL(descripcion)).append("', ")
			.append(" ").append(idTiempoMuerto).append(", ")
			.append(" ").append(porcGastosInd).append(", ")
			.append(" '").append(comillasSQL(controlCalidadOTdeNumeroOTPopup)).append("', ")
			.append(" ").append(fila[3]).append(", ")
			.append(" '").append(comillasSQL(currentUser)).append("', ")
			.append(" '").append(comillasSQL(fecha)).append("')").toString();
			// Each row is sent as its own statement, and this method issues no rollback if a later
			// row throws.
			ds.dbAS.insert(sqlInserta);
        }
	}
	
	/**
	 * Works like insertaHorasOperativasOT, but each liquidacion element is a String[][] and each
	 * of its inner rows becomes one record. The work order id comes from each inner row, not from
	 * a parameter.
	 */
	public void insertaHorasOperativasAdministrativas(String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion, String idTiempoMuerto, String porcGastosInd, String horaInicio, String controlCalidadOTdeNumeroOTPopup, String horaFin, ArrayList liquidacion) throws SQLException
	{
		// One timestamp covers every inner row of every element, so eliminar can remove the whole
		// call's output at once.
		String fecha = getFechaActual();
		for(int i = 0; i < liquidacion.size(); i++)
        {
			// Each inner row needs five entries: [0] concept, [1] hourly value, [2] hours, [3]
			// work order id, [4] indirect expense value.
			String [][] fila = (String [][]) liquidacion.get(i);
			
			for(int j = 0; j < fila.length; j++){
				// Uses the same column list and VALOR rule as the OT insert. Here fila[j][3] fills
				// IDOT raw and fila[j][4] fills VALORGASTOSINDIRECTO raw.
				String sqlInserta =	 new StringBuffer("insert into ")
				.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"))
				.append(".GEPFDHOPER ( ")
				.append(" IDOT, ")
				.append(" PERSONA, ")
				.append(" FECHAINICIO, ")
				.append(" HORAINICIO, ")
				.append(" FECHAFIN, ")
				.append(" HORAFIN, ")
				.append(" HORAS, ")
				.append(" IDCONCEPTO, ")
				.append(" VALORHORA, ")
				.append(" VALOR, ")
				.append(" ADMINISTRATIVA, ")
				.append(" DESCRIPCION, ")
				.append(" IDTIEMPOMUERTO,")
				.append(" PORCENTAJEGASTOSINDIRECTOS,")
				.append(" CONREPROCESO,")
				.append(" VALORGASTOSINDIRECTO,")
				.append("\tUSRINGRESA, ")
				.append("\tFECINGRESA ) ").append(" values ( ")
				
				.append(" ").append(fila[j][3]).append(", ")
				.append(" '").append(comillasSQL(persona)).append("', ")
				.append(" '").append(comillasSQL(fechaHoraInicio)).append("', ")
				.append(" '").append(comillasSQL(horaInicio)).append("', ")
				.append(" ").append(fechaHoraFin).append(", ")
				.append(" '").append(comillasSQL(horaFin)).append("', ")
				.append(" ").append(fila[j][2]).append(", ")
				.append(" '").append(comillasSQL(fila[j][0])).append("', ")
				.append(" ").append(fila[j][1]).append(", ")
				.append(" ").append((new StringBuffer(String.valueOf(fila[j][2])).append(fila[j][1]).toString()).equals("") ? "1" : (String.valueOf(Double.parseDouble(fila[j][2])*Double.parseDouble(fila[j][1])))).append(", ")
				.append(" '").append(comillasSQL(adminsitrativa)).append("', ")
				.append(" '").append(comillasSQL(descripcion)).append("', ")
				.append(" ").append(idTiempoMuerto).append(", ")
				.append(" ").append(porcGastosInd).append(", ")
				.append(" '").append(comillasSQL(controlCalidadOTdeNumeroOTPopup)).append("', ")
				.append(" ").append(fila[j][4]).append(", ")
				.append(" '").append(comillasSQL(currentUser)).append("', ")
				.append(" '").append(comillasSQL(fecha)).append("')").toString();
				ds.dbAS.insert(sqlInserta);				
			}			
        }
	}
	
	/**
	 * Writes one record from the parameters alone, using horas, idConcepto, valorHora and valor
	 * directly instead of a settlement list. VALORGASTOSINDIRECTO is not in the column list.
	 */
	public void insertaHorasOperativasTiempoMuerto(String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion, String idTiempoMuerto, String porcGastosInd, String horaInicio, String controlCalidadOTdeNumeroOTPopup, String horaFin) throws SQLException
	{
		// FECINGRESA is set to the database CURRENT_TIMESTAMP at insert time, not taken from
		// getFechaActual, so this row does not share a stored batch string with other rows.
		String sqlInserta =	 new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("GEPFDHOPER"))
		.append(".GEPFDHOPER ( ")
		.append(" IDOT, ")
		.append(" PERSONA, ")
		.append(" FECHAINICIO, ")
		.append(" HORAINICIO, ")
		.append(" FECHAFIN, ")
		.append(" HORAFIN, ")
		.append(" HORAS, ")
		.append(" IDCONCEPTO, ")
		.append(" VALORHORA, ")
		.append(" VALOR, ")
		.append(" ADMINISTRATIVA, ")
		.append(" DESCRIPCION, ")
		.append(" IDTIEMPOMUERTO,")
		.append(" PORCENTAJEGASTOSINDIRECTOS,")
		.append(" CONREPROCESO,")		
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA ) ").append(" values ( ")
		
		.append(" ").append(idOT).append(", ")
		.append(" '").append(comillasSQL(persona)).append("', ")
		.append(" '").append(comillasSQL(fechaHoraInicio)).append("', ")
		.append(" '").append(comillasSQL(horaInicio)).append("', ")
		.append(" ").append(fechaHoraFin).append(", ")
		.append(" '").append(comillasSQL(horaFin)).append("', ")
		.append(" ").append(horas).append(", ")
		.append(" '").append(comillasSQL(idConcepto)).append("', ")
		.append(" ").append(valorHora).append(", ")
		.append(" ").append(valor).append(", ")
		.append(" '").append(comillasSQL(adminsitrativa)).append("', ")
		.append(" '").append(comillasSQL(descripcion)).append("', ")
		.append(" ").append(idTiempoMuerto).append(", ")
		.append(" ").append(porcGastosInd).append(", ")
		.append(" '").append(comillasSQL(controlCalidadOTdeNumeroOTPopup)).append("', ")
		.append(" '").append(comillasSQL(currentUser)).append("', ")
		.append(" CURRENT_TIMESTAMP)").toString();
		ds.dbAS.insert(sqlInserta);
	}
       
	/**
	   * metodo que me actualiza un registro de horas operativas
	   * @param id
	   * @param idOT
	   * @param persona
	   * @param fechaHoraInicio
	   * @param fechaHoraFin
	   * @param horas
	   * @param idConcepto
	   * @param valorHora
	   * @param valor
	   * @param adminsitrativa
	   * @param descripcion
	   * @param idTiempoMuerto
	   * @param porcGastosInd
	   * @param horaInicio
	   * @param controlCalidadOTdeNumeroOTPopup
	   * @throws SQLException
	   */
	  
	  public void editarHorasOperativas(String id, String idOT, String persona, String fechaHoraInicio, String fechaHoraFin, String horas, String idConcepto, String valorHora, String valor, String adminsitrativa, String descripcion, String idTiempoMuerto, String porcGastosInd, String horaInicio, String controlCalidadOTdeNumeroOTPopup) throws SQLException
	  {
		  // Builds one SET clause per field. IDOT, PERSONA, FECHAINICIO, FECHAFIN and HORAS are
		  // written only when non-null and not blank. The fields from IDCONCEPTO onward are
		  // written whenever non-null, even when empty, and CONREPROCESO is written whenever
		  // non-null. Each clause ends with a comma and USREDITA/FECEDITA always close the list,
		  // so the SET stays valid even if no optional field is sent. id goes in raw and must be
		  // non-empty.
		  String sqlEdita = 
		  new StringBuffer("update ")
		  .append(DesarrolloConsultas.tablas.get("GEPFDHOPER"))
		  .append(".GEPFDHOPER ")
		  .append(" set ")
		  .append(idOT != null && idOT.trim().length() > 0 ? new StringBuffer("\tIDOT = ").append(idOT).append(", ").toString() : "")
		  .append(persona != null && persona.trim().length() > 0 ? new StringBuffer("\tPERSONA = '").append(comillasSQL(persona)).append("', ").toString() : "")
		  .append(fechaHoraInicio != null && fechaHoraInicio.trim().length() > 0 ? new StringBuffer("\tFECHAINICIO = '").append(comillasSQL(fechaHoraInicio)).append("', ").toString() : "")
		  .append(fechaHoraFin != null && fechaHoraFin.trim().length() > 0 ? new StringBuffer("\tFECHAFIN = ").append(fechaHoraFin).append(", ").toString() : "")
		  .append(horas != null && horas.trim().length() > 0 ? new StringBuffer("\tHORAS = ").append(horas).append(", ").toString() : "")
		  .append(idConcepto != null && idConcepto.trim().length() >= 0 ? new StringBuffer("\tIDCONCEPTO = '").append(comillasSQL(idConcepto)).append("', ").toString() : "")
		  .append(valorHora != null && valorHora.trim().length() >= 0 ? new StringBuffer("\tVALORHORA = ").append(valorHora).append(", ").toString() : "")
		  .append(valor != null && valor.trim().length() >= 0 ? new StringBuffer("\tVALOR = ").append(valor).append(", ").toString() : "")
		  .append(adminsitrativa != null && adminsitrativa.trim().length() >= 0 ? new StringBuffer("\tADMINISTRATIVA = '").append(comillasSQL(adminsitrativa)).append("', ").toString() : "")
		  .append(descripcion != null && descripcion.trim().length() >= 0 ? new StringBuffer("\tDESCRIPCION = '").append(comillasSQL(descripcion)).append("', ").toString() : "")
		  .append(idTiempoMuerto != null && idTiempoMuerto.trim().length() >= 0 ? new StringBuffer("\tIDTIEMPOMUERTO = ").append(idTiempoMuerto).append(", ").toString() : "")
		  .append(porcGastosInd != null && porcGastosInd.trim().length() >= 0 ? new StringBuffer("\tPORCENTAJEGASTOSINDIRECTOS = ").append(porcGastosInd).append(", ").toString() : "")
		  .append(horaInicio != null && horaInicio.trim().length() >= 0 ? new StringBuffer("\tHORAINICIO = '").append(comillasSQL(horaInicio)).append("', ").toString() : "")
		  .append(controlCalidadOTdeNumeroOTPopup != null ? new StringBuffer("\tCONREPROCESO = '").append(comillasSQL(controlCalidadOTdeNumeroOTPopup)).append("', ").toString() : "")
		  .append("\tUSREDITA = '").append(comillasSQL(currentUser)).append("', ").append("\tFECEDITA = CURRENT_TIMESTAMP ")	  
		  .append(" where  ")
		  .append("\tID = ").append(id)
		  .toString();
		  // Runs through dbAS.update and touches only the row whose ID matches.
		  ds.dbAS.update(sqlEdita);
	  }
	  
	 /**
	  * Metodo que elimina los registros ingresados en la fecha dada
	  * @param fecha fecha de ingreso de los registros a eliminar
	  * @throws SQLException problemas de base de datos
	  */
   	public void eliminar(String fecha) throws SQLException
   	{
   		// Deletes every row whose FECINGRESA equals the given text, which is the string an OT or
   		// administrative insert call stored for its whole batch.
   		String sqlEliminaLogica =  new StringBuffer("DELETE FROM ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER where FECINGRESA = '").append(comillasSQL(fecha)).append("'").toString();
   		ds.dbAS.update(sqlEliminaLogica);
   	}	
    
    //propiedades accesoras
    /**
	 * @return la consulta de horas operativas
	 */
	public String getSQL_CONSULTA_Horas_Operativas() {
		// Returns the shared query ending in WHERE 1 = 1, so callers add their conditions with
		// AND.
		return SQL_CONSULTA_Horas_Operativas;
	}
    
    /**
	 * @param sql cadena SQL para realizar la consultas en la base de datos
	 * @return matriz de hileras con el resultado de la consulta
	 * @throws SQLException error producido por acceso a la base de datos
	 */
	public String[][] matrizConsulta(String sql) throws SQLException 
	{
		// Delegates to the shared handle. The result is a row-by-column array of strings.
		return ds.matrizConsulta(sql);
	}	
	
	/**
	 * @return obtiene la variable ds de DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	/**
	 * Lists only third-party types whose ESTADO is 'ACT'.
	 */
	public String getSqlTipoTercero() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");
		
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));	
		sql.append(".INPFTIPTER "); 
		sql.append(" WHERE ");
		
		sql.append(" ESTADO = 'ACT'");
		return sql.toString();
	}
	
	/**
	 * Leaves out articles whose ESTADO matches 'RET'.
	 */
	public String getSQLIdarticulo() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("ID, CODIGOARTICULO, DESCRIPCION  FROM ");
		
		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));	
		sql.append(".INPFARTICU WHERE ESTADO NOT LIKE '");
		sql.append("RET");
		sql.append("'");
		return sql.toString();
	}
	
	
	/**
	 * Leaves out third parties whose ESTADO is 'RET'. The columns come back as ID, IDENTIFICACION
	 * and RAZONSOCIAL, in that order.
	 */
	public String getSQLTerceros() {
		
		StringBuffer sqlSelect = new StringBuffer("SELECT ");
		sqlSelect.append(" A.ID,");
		sqlSelect.append(" A.IDENTIFICACION, ");
		sqlSelect.append(" A.RAZONSOCIAL");
		
		sqlSelect.append(" FROM ");
		sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER A ");
		sqlSelect.append(" WHERE ");
		sqlSelect.append(" A.ESTADO <> 'RET'");
		
		return sqlSelect.toString();
	}
	
	/**
	 * Lists every user, with no filter.
	 */
	public String getSQLIdusuario() {
		
		String sql = new StringBuffer("SELECT ")
		.append("ID,LOGIN,DESCRIPCION ")
		.append(" FROM ")
		.append(DesarrolloConsultas.tablas.get("TUSUARIO"))
		.append(".TUSUARIO ")
		.toString();
		return sql.toString();
	}
	/**
	 * Lists only employees with ERPERS = 'A', and the inner join to GEPFTURNOS drops anyone whose
	 * RELOJA matches no shift code. DESCRIPCION puts surnames before given names, while NOMBRES
	 * and APELLIDOS give each part on its own.
	 */
	public String getSQLCodigo() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("TRIM(COEMPL) as CODIGO, (rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as DESCRIPCION ");
		sql.append(",(rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as NOMBRES ");
		sql.append(",(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)) as APELLIDOS");
		sql.append(",TUR.CODIGO as TURNO");
		sql.append(",VLBAH1 as VALORHORANOMINA");
		sql.append(",INTURN as ROTARTURNO");
		sql.append(",INHOEX as AUTORIZACIONHORASEXTRAS");
		sql.append(",INREGI as SALARIOINTEGRAL");
		sql.append(",TIEMPL as TIPOEMPLEADO");
		sql.append(new StringBuffer(" FROM ")
		.append(DesarrolloConsultas.tablas.get("MPERSO00")).toString());
		sql.append(".MPERSO00");
		sql.append(new StringBuffer(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("GEPFTURNOS")).toString());
		sql.append(".GEPFTURNOS TUR ON RELOJA = TUR.CODIGO");
		
		sql.append(" WHERE ERPERS = 'A' ");

		return sql.toString();
	}	
	
	/**
	 * Lists every dead-time code, with no filter.
	 */
	public String getSQLCodigoTiempoMuerto() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("ID, CODIGO, DESCRIPCION ");
		
		sql.append(new StringBuffer(" FROM ")
		.append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).toString());
		sql.append(".GEPFTMUERT");
		return sql.toString();
	}
	/**
	 * Lists every concept code with its description from MCONCE01.
	 */
	public String getSQLConceptos() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION  FROM ");
		
		sql.append(DesarrolloConsultas.tablas.get("MCONCE01"));	
		sql.append(".MCONCE01 ");
		return sql.toString();
	}
	/**
	 * Metodo que obtiene un String con los datos necesarios para llenar el combo de id tipo de OT.
	 * @return String que contiene la sql para traer los datos necesarios para un combo
	 */
	public String getParametrosIdtipoot() {
	      // Returns CODIGO before ID, ordered by ID ascending.
	      String sql = new StringBuffer("select CODIGO, ID from ")
	      .append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"))
	      .append(".GEPFTIPOOT ORDER BY ID ASC").toString();

	      return sql;
	}
	
	/**
	 * Metodo que obtiene un String con la consulta de existencias. 
	 */
	public String getSQL_CONSULTA_Inventario(){
		
		// toString returns a new string, so whatever the caller appends does not change the shared
		// buffer.
		return SQL_CONSULTAINVETARIO.toString();
	}
	
	/**
	 * Metodo que obtiene un String con la consulta de cuentas contables. 
	 */
	public String getSQL_CONSULTA_CtaCon(){
		
		return SQL_CONSULTACUENTACONTABLE.toString();
	}	
	
	/**
	 * Metodo que obtiene un String con la consulta del Id del consumo. 
	 */
	public String getSQL_CONSULTA_CONSUMO(String idOT, String idArticulo, String cantidad, String fechaIngresa){
		// Built fresh on each call. idOT, idArticulo and cantidad go in raw and fechaIngresa goes
		// in quoted, so a row matches only if all four equal the stored consumption row exactly.
		StringBuffer SQL_CONSULTAIDCONSUMO = null;
		SQL_CONSULTAIDCONSUMO = new StringBuffer("SELECT ");
		SQL_CONSULTAIDCONSUMO.append(" ID  ");
		SQL_CONSULTAIDCONSUMO.append(" FROM ");
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").toString());
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" WHERE IDOT = ").append(idOT).append(" AND IDARTICULO = ").append(idArticulo).append(" and CANTIDAD = ").append(cantidad).toString());
		SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" and FECINGRESA ='").append(comillasSQL(fechaIngresa)).append("'").toString());
		return SQL_CONSULTAIDCONSUMO.toString();
	}
	
	/**
	 * Reads the plan type from the system parameter named by
	 * ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]. Returns null when no parameter is found
	 * or when the lookup throws SQLException, which is only printed.
	 */
	public String getTipoPlanCuenta()
	{
		ParametroSistemaTO psTO = null;
		String tipoPlanCuenta = null;
		try {
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
			if(psTO != null){
				tipoPlanCuenta = psTO.getTipoPlanCuentas();}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return tipoPlanCuenta;
	}	
	
	/**
	 * Metodo que obtiene un String con la consulta de Tipo Movimiento. 
	 */
	public String getSQL_CONSULTA_TipoMvto(){
		
		return SQL_CONSULTATIPOMVTO.toString();
	}
	
	/**
	 * Metodo que obtiene un String con los datos necesarios para llenar el combo de id tipo de Seccion.
	 * @return String que contiene la sql para traer los datos necesarios para un combo
	 */
	public String getParametrosSeccion(String idTipoOT) {
	      // An empty idTipoOT becomes -1 so the WHERE clause still has a number. A null idTipoOT
	      // throws NullPointerException at equals.
	      String sql = new StringBuffer("select CODIGO, ID from ")
	      .append(DesarrolloConsultas.tablas.get("GEPFSECTOT"))
	      .append(".GEPFSECTOT WHERE IDTIPOOT = ")
	      .append(idTipoOT.equals("") ? "-1" : idTipoOT)
	      .append(" ORDER BY ID ASC").toString();

	      return sql;
	}	
	
	/**
	 * Builds the same concept list as getSQLConceptos.
	 */
	public String getSQLHorasExtras() {
		
		StringBuffer sql = new StringBuffer("SELECT ");
		
		sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION  FROM ");
		
		sql.append(DesarrolloConsultas.tablas.get("MCONCE01"));	
		sql.append(".MCONCE01 ");
		return sql.toString();
	}
	

	/**
	 * Fetches the database server's current timestamp through DB2's one-row sysibm.sysdummy1 table
	 * and reshapes it into the text stored as FECINGRESA.
	 */
	public String getFechaActual() {

    	String fecha = null;

    	StringBuffer sql  = new StringBuffer("SELECT ");
    	sql.append("CURRENT_TIMESTAMP ");
    	sql.append("from ");
    	sql.append("sysibm.sysdummy1");
    	String matriz[][] = null;
		try {
			// If the query throws, the exception is only printed, matriz stays null, and reading
			// matriz[0][0] below throws NullPointerException.
			matriz = matrizConsulta(sql.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		//purgo la fecha
		fecha = matriz[0][0];
		// The two calls are given the pairs space/hyphen and colon/dot. The resulting text is what
		// the insert methods store, and eliminar must be given this same text to match a batch.
		fecha =  OperacionesConTexto.cambiarCaracterDePalabra(fecha,
		" ", "-");
		fecha =  OperacionesConTexto.cambiarCaracterDePalabra(fecha,
		":", ".");
		return fecha;
    }

	/**
	 * duplica las comillas simples de un valor que va dentro de un literal SQL
	 */
	private static String comillasSQL(String valor) {
		// A null value passes through unchanged, and StringBuffer.append writes it as the text
		// null, so a null quoted value is stored as 'null'. For example, a'b becomes a''b, which
		// SQL reads back as a'b.
		return valor == null ? null : valor.replace("'", "''");
	}
		
}
