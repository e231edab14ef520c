/*
 * Builds and runs the SQL for the INPFDESDET table, whose rows are matched in updates by the pair
 * NUMDSPACHO and ITEM. A single shared instance, obtained through getInstance, holds the
 * DesarrolloConsultas object. A static block run at class load assembles a fixed SELECT; callers
 * fetch it with getSQL_CONSULTA_Desdet, add their own conditions and pass the result to
 * matrizConsulta. insertar sends an INSERT through ds.dbAS.insert, while editar and eliminar
 * prepare UPDATEs on ds.dbAS.conUpdate with the two key values bound as parameters. Written rows
 * record the user name captured when the instance was built, plus the database's
 * CURRENT_TIMESTAMP.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
* Clase para implementar los metodos comunes a las ventanas analizadas donde se encapsula la conexion
* a la fuente de datos y se ejecutan los query's y los metodos de acceso a la clase.
*/
public class DlloConsDesdet{

	/*/Objeto para manejar la conexion a la fuente de datos.	*/
	public DesarrolloConsultas ds = null;

	/*/Query para la ejecucion de consultas de la tabla INPFDESDET.	*/
	private static StringBuffer SQL_CONSULTA = null;

	/*/Objeto que encapsulara las acciones para la ventana.	*/
	private static DlloConsDesdet dlloConsDesdet = null;

	/*/currentUser from ventana login.	*/
	private String currentUser =  VentanaLogueo.usuario;

	static {
	    /*/SQL | Armamos el Query de consultas para esta ventana.	*/
		SQL_CONSULTA = new StringBuffer("SELECT ");
		// Every column except the last is followed by a comma, so a column added here must keep
		// that pattern or the SELECT list breaks.
		SQL_CONSULTA.append(" NUMDSPACHO, ");
		SQL_CONSULTA.append(" ITEM, ");
		SQL_CONSULTA.append(" PERTINVEN, ");
		SQL_CONSULTA.append(" CODARICULO, ");
		SQL_CONSULTA.append(" DESARTICUL, ");
		SQL_CONSULTA.append(" VALUNITAR, ");
		SQL_CONSULTA.append(" VALUNIVTA, ");
		SQL_CONSULTA.append(" UNIDMEDIDA, ");
		SQL_CONSULTA.append(" TIPOPLANCTAS, ");
		SQL_CONSULTA.append(" CUENTACONT, ");
		SQL_CONSULTA.append(" CANTREQUE, ");
		SQL_CONSULTA.append(" TOTALDESP, ");
		SQL_CONSULTA.append(" CANTIDDESP, ");
		SQL_CONSULTA.append(" NIVSRVCNTDESP, ");
		SQL_CONSULTA.append(" NIVSRVTMP, ");
		SQL_CONSULTA.append(" CANTIDRECB, ");
		SQL_CONSULTA.append(" TOTRECIB, ");
		SQL_CONSULTA.append(" CANTIDTRANS, ");
		SQL_CONSULTA.append(" TOTTRANS, ");
		SQL_CONSULTA.append(" CANTIDREINT, ");
		SQL_CONSULTA.append(" TOTREINTE, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADODESP, ");
		SQL_CONSULTA.append(" CAUSAL, ");
		SQL_CONSULTA.append(" FECRECIBO, ");
		SQL_CONSULTA.append(" HORARECIBO, ");
		SQL_CONSULTA.append(" USRRECIBO, ");
		SQL_CONSULTA.append(" FECTRANSP, ");
		SQL_CONSULTA.append(" HORATRANSP, ");
		SQL_CONSULTA.append(" USRTRANSP, ");
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		// The qualifier in front of the table name comes from the DesarrolloConsultas.tablas
		// lookup at class-load time, so whatever that lookup holds when this class is first loaded
		// stays fixed in the query for the rest of the run.
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET  ") ;
		// The always-true condition lets callers append clauses that start with AND without
		// checking whether a WHERE already exists, for example getSQL_CONSULTA_Desdet() + " AND
		// ITEM = 3".
		SQL_CONSULTA.append(" WHERE 1 = 1");
	}

	/**
	* Crea la instancia del objeto que ejecuta las consultas.
	*/
	private DlloConsDesdet(){
		// The connection object is shared through DesarrolloConsultas.getInstance, so every method
		// below runs its SQL on that same object.
		ds = DesarrolloConsultas.getInstance();
		// Assigning the static here as well as in getInstance means the shared reference is set
		// even before getInstance's own assignment completes.
		dlloConsDesdet = this;
	}
	/**
	* Se devuelve la instancia unica del objeto.
	*/
	public static DlloConsDesdet getInstance(){if(dlloConsDesdet == null)dlloConsDesdet = new DlloConsDesdet();
		// The first call creates the instance and later calls return it, so currentUser keeps the
		// value VentanaLogueo.usuario had at that first call.
		return dlloConsDesdet;
	}
	/**
	* Se inserta el registro que se desea almacenar.
	* @exception Si hay error en la comunicacion con la base de datos.
	*/
	public void insertar(DesdetTO datosTO) throws SQLException{
		// The statement is assembled as one literal string with the values written inline, not
		// bound as parameters, and the schema qualifier is looked up again on each call.
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ( ");
		sqlInserta.append(" NUMDSPACHO, ");
		sqlInserta.append(" ITEM, ");
		sqlInserta.append(" PERTINVEN, ");
		sqlInserta.append(" CODARICULO, ");
		sqlInserta.append(" DESARTICUL, ");
		sqlInserta.append(" VALUNITAR, ");
		sqlInserta.append(" VALUNIVTA, ");
		sqlInserta.append(" UNIDMEDIDA, ");
		sqlInserta.append(" TIPOPLANCTAS, ");
		sqlInserta.append(" CUENTACONT, ");
		sqlInserta.append(" CANTREQUE, ");
		sqlInserta.append(" TOTALDESP, ");
		sqlInserta.append(" CANTIDDESP, ");
		sqlInserta.append(" NIVSRVCNTDESP, ");
		sqlInserta.append(" NIVSRVTMP, ");
		sqlInserta.append(" CANTIDRECB, ");
		sqlInserta.append(" TOTRECIB, ");
		sqlInserta.append(" CANTIDTRANS, ");
		sqlInserta.append(" TOTTRANS, ");
		sqlInserta.append(" CANTIDREINT, ");
		sqlInserta.append(" TOTREINTE, ");
		sqlInserta.append(" OBSERVACIONES, ");
		sqlInserta.append(" ESTADODESP, ");
		sqlInserta.append(" CAUSAL, ");
		sqlInserta.append(" FECRECIBO, ");
		sqlInserta.append(" HORARECIBO, ");
		sqlInserta.append(" USRRECIBO, ");
		sqlInserta.append(" FECTRANSP, ");
		sqlInserta.append(" HORATRANSP, ");
		sqlInserta.append(" USRTRANSP, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		// Values are written in the same order as the column list above; numeric getters are
		// appended bare, while text getters are wrapped in single quotes.
		sqlInserta.append(datosTO.getNumdspacho()).append(", ");
		sqlInserta.append(datosTO.getItem()).append(", ");
		// A null text value becomes the four characters null inside quotes, not an SQL NULL,
		// because StringBuffer.append writes null as text.
		sqlInserta.append(" '").append(datosTO.getPertinven()).append("', ");
		sqlInserta.append(datosTO.getCodariculo()).append(", ");
		sqlInserta.append(" '").append(datosTO.getDesarticul()).append("', ");
		sqlInserta.append(datosTO.getValunitar()).append(", ");
		sqlInserta.append(datosTO.getValunivta()).append(", ");
		sqlInserta.append(datosTO.getUnidmedida()).append(", ");
		sqlInserta.append(" '").append(datosTO.getTipoplanctas()).append("', ");
		sqlInserta.append(datosTO.getCuentacont()).append(", ");
		sqlInserta.append(datosTO.getCantreque()).append(", ");
		sqlInserta.append(datosTO.getTotaldesp()).append(", ");
		sqlInserta.append(datosTO.getCantiddesp()).append(", ");
		sqlInserta.append(datosTO.getNivsrvcntdesp()).append(", ");
		sqlInserta.append(datosTO.getNivsrvtmp()).append(", ");
		sqlInserta.append(datosTO.getCantidrecb()).append(", ");
		sqlInserta.append(datosTO.getTotrecib()).append(", ");
		sqlInserta.append(datosTO.getCantidtrans()).append(", ");
		sqlInserta.append(datosTO.getTottrans()).append(", ");
		sqlInserta.append(datosTO.getCantidreint()).append(", ");
		sqlInserta.append(datosTO.getTotreinte()).append(", ");
		sqlInserta.append(" '").append(datosTO.getObservaciones()).append("', ");
		sqlInserta.append(" '").append(datosTO.getEstadodesp()).append("', ");
		sqlInserta.append(datosTO.getCausal()).append(", ");
		sqlInserta.append(" '").append(datosTO.getFecrecibo()).append("', ");
		sqlInserta.append(" '").append(datosTO.getUsrrecibo()).append("', ");
		sqlInserta.append(" '").append(datosTO.getFectransp()).append("', ");
		sqlInserta.append(" '").append(datosTO.getUsrtransp()).append("', ");
		// The inserting user is the one captured when the shared instance was created, not a value
		// taken from datosTO.
		sqlInserta.append(" '").append(currentUser).append("', ");
		// The insert time is taken from the database clock rather than from the client.
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		// Execution goes through the dbAS helper's insert method, unlike editar and eliminar,
		// which prepare statements directly on conUpdate.
		ds.dbAS.insert(sqlInserta.toString());
	}
	/**
	* Edita el registro que se desea actualizar.
	* @exception Si hay error en la comunicacion con la base de datos.
	*/
	public void editar(DesdetTO datosTO) throws SQLException{
		// Each assignment ends in a comma, and the final FECEDITA assignment has none, so the SET
		// list stays well formed whichever optional columns are left out.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ");
		sqlEdita.append(" SET ");
		// The key columns are also overwritten with the same values that are bound in the WHERE
		// clause below, so the row keeps its key.
		sqlEdita.append("	NUMDSPACHO = ").append(datosTO.getNumdspacho()).append(", ");
		sqlEdita.append("	ITEM = ").append(datosTO.getItem()).append(", ");
		// A null text value leaves this column out of the SET list; an empty or blank string still
		// passes the length test and writes quotes with nothing between them.
		sqlEdita.append( ((datosTO.getPertinven() != null) && (datosTO.getPertinven().trim().length() >= 0) ? "	PERTINVEN = '" + datosTO.getPertinven() + "', " : ""));
		sqlEdita.append("	CODARICULO = ").append(datosTO.getCodariculo()).append(", ");
		sqlEdita.append( ((datosTO.getDesarticul() != null) && (datosTO.getDesarticul().trim().length() >= 0) ? "	DESARTICUL = '" + datosTO.getDesarticul() + "', " : ""));
		sqlEdita.append("	VALUNITAR = ").append(datosTO.getValunitar()).append(", ");
		sqlEdita.append("	VALUNIVTA = ").append(datosTO.getValunivta()).append(", ");
		sqlEdita.append("	UNIDMEDIDA = ").append(datosTO.getUnidmedida()).append(", ");
		sqlEdita.append( ((datosTO.getTipoplanctas() != null) && (datosTO.getTipoplanctas().trim().length() >= 0) ? "	TIPOPLANCTAS = '" + datosTO.getTipoplanctas() + "', " : ""));
		sqlEdita.append("	CUENTACONT = ").append(datosTO.getCuentacont()).append(", ");
		sqlEdita.append("	CANTREQUE = ").append(datosTO.getCantreque()).append(", ");
		sqlEdita.append("	TOTALDESP = ").append(datosTO.getTotaldesp()).append(", ");
		sqlEdita.append("	CANTIDDESP = ").append(datosTO.getCantiddesp()).append(", ");
		sqlEdita.append("	NIVSRVCNTDESP = ").append(datosTO.getNivsrvcntdesp()).append(", ");
		sqlEdita.append("	NIVSRVTMP = ").append(datosTO.getNivsrvtmp()).append(", ");
		sqlEdita.append("	CANTIDRECB = ").append(datosTO.getCantidrecb()).append(", ");
		sqlEdita.append("	TOTRECIB = ").append(datosTO.getTotrecib()).append(", ");
		sqlEdita.append("	CANTIDTRANS = ").append(datosTO.getCantidtrans()).append(", ");
		sqlEdita.append("	TOTTRANS = ").append(datosTO.getTottrans()).append(", ");
		sqlEdita.append("	CANTIDREINT = ").append(datosTO.getCantidreint()).append(", ");
		sqlEdita.append("	TOTREINTE = ").append(datosTO.getTotreinte()).append(", ");
		sqlEdita.append( ((datosTO.getObservaciones() != null) && (datosTO.getObservaciones().trim().length() >= 0) ? "	OBSERVACIONES = '" + datosTO.getObservaciones() + "', " : ""));
		sqlEdita.append( ((datosTO.getEstadodesp() != null) && (datosTO.getEstadodesp().trim().length() >= 0) ? "	ESTADODESP = '" + datosTO.getEstadodesp() + "', " : ""));
		sqlEdita.append("	CAUSAL = ").append(datosTO.getCausal()).append(", ");
		// Date fields have no null guard, so a null date is written as the quoted text null.
		sqlEdita.append("	FECRECIBO = '").append(datosTO.getFecrecibo()).append("', ");
		sqlEdita.append( ((datosTO.getUsrrecibo() != null) && (datosTO.getUsrrecibo().trim().length() >= 0) ? "	USRRECIBO = '" + datosTO.getUsrrecibo() + "', " : ""));
		sqlEdita.append("	FECTRANSP = '").append(datosTO.getFectransp()).append("', ");
		sqlEdita.append( ((datosTO.getUsrtransp() != null) && (datosTO.getUsrtransp().trim().length() >= 0) ? "	USRTRANSP = '" + datosTO.getUsrtransp() + "', " : ""));
		// The editing user comes from currentUser, like USRINGRESA in insertar, and the edit time
		// from the database clock.
		sqlEdita.append("	USREDITA = '").append(currentUser).append("', ");
		sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
		// Only the key values are bound as parameters; every value in the SET list above is
		// already inlined in the text.
		sqlEdita.append(" WHERE NUMDSPACHO = ? AND ITEM = ?");
		// The statement is prepared on conUpdate, so it runs on that connection and follows its
		// commit settings.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita.toString());
		ps.setString(1, datosTO.getNumdspacho());
		ps.setString(2, datosTO.getItem());
		ps.executeUpdate();
		// If executeUpdate throws, this close is skipped and the exception propagates to the
		// caller.
		ps.close();
	}
	/**
	* Realiza la eliminacion logica del registro.
	* @exception Si hay error en la comunicacion con la base de datos.
	*/
	public void eliminar(String numDspacho, String item) throws SQLException{
		// The row is never deleted: its ESTADO column is marked instead, so records stay in the
		// table and queries must filter on it.
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE ");
		sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFDESDET")).append(".INPFDESDET ");
		// The literal RET is the status value written to mark the row.
		sqlEliminaLogica.append(" SET ESTADO = '" +  "RET" + "'");
		sqlEliminaLogica.append(" WHERE NUMDSPACHO = ? AND ITEM = ?");
		// numDspacho and item are bound as strings in the same order as the two placeholders.
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEliminaLogica.toString());
		ps.setString(1, numDspacho);
		ps.setString(2, item);
		ps.executeUpdate();
		ps.close();
	}
//-------------------------------------------------
/*	GETTER Y SETTER	*/
//-------------------------------------------------
	/**
	* Devuelve el query para las consultas de esta tabla.
	*/
	public String getSQL_CONSULTA_Desdet(){
		// Each call returns a new String, so callers can append conditions without altering the
		// shared buffer.
		return SQL_CONSULTA.toString();
	}
	/**
	* Ejecuta la consulta dada y devuelve el resultado como matriz.
	*/
	public String[][] matrizConsulta(String sql) throws SQLException{
		// The SQL is handed to DesarrolloConsultas unchanged; the layout of the returned matrix is
		// set by that class.
		return ds.matrizConsulta(sql);
	}
	public DesarrolloConsultas getDsppal(){
		// Returns the same DesarrolloConsultas object the constructor obtained, so callers share
		// the connection used here.
		return ds;
	}


}
