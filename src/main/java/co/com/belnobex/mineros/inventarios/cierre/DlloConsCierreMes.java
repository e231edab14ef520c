/*
 * Runs the month-end closing chain on an IBM i host and keeps the last closed year and month in
 * the GEPFPARAME table. One shared instance, reached through getInstance, holds the query helper
 * and the logger. getAnoMesCierre reads the month after the last closed one, and editarParametro
 * writes a new closed year and month. ejecutarProgramas calls PRCOMPR01C, and on success each step
 * calls the next one (PRARCCONCC, PRARCCONS, PRARCINVDE, PRARCINVGL), so a failure stops the chain
 * and its false result travels back up through every earlier caller. Each step opens its own AS400
 * connection with the login window's server, user and password, and shows an error dialog when it
 * fails.
 */
package co.com.belnobex.mineros.inventarios.cierre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class DlloConsCierreMes {

	public String mensajes;
	/**
	 * Shared instance returned by getInstance; the constructor also assigns itself here.
	 */
	private static DlloConsCierreMes dconsulta;

	/**
	 * Query helper used for the SQL reads and updates and for the server timestamp; it comes from
	 * DesarrolloConsultas.getInstance when the constructor runs.
	 */
	public DesarrolloConsultas ds = null;

	Logger logs;

	/**
	 * Cached Class object for this type, resolved by name the first time the constructor runs and
	 * reused after that to build the logger.
	 */
	static Class classRef;

	/**
	 * Private so that instances come only through getInstance; it sets up the logger and the query
	 * helper before it registers itself as the shared instance.
	 */
	private DlloConsCierreMes() {
		super();

		Class c = classRef;
		if (c == null) {
			try {
				c = Class
						.forName("co.com.belnobex.mineros.inventarios.cierre.DlloConsCierreMes");
			} catch (ClassNotFoundException e) {
				// A missing class is rethrown as an Error, so the constructor itself declares no
				// checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
			classRef = c;
		}
		this.logs = Logger.getLogger(c);

		ds = DesarrolloConsultas.getInstance();

		dconsulta = this;
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DlloConsCierreMes getInstance() {
		if (dconsulta == null) {
			dconsulta = new DlloConsCierreMes();
		}
		return dconsulta;
	}

	/**
	 * Returns {year, month} as strings for the month after the last closed one, or null when the
	 * query gives no result set or no row. The SQL builds the date year-month-11 from ANOCERRADO
	 * and MESCERRADO, adds one month and takes year and month back out. For example, a closed
	 * month of 12 in year Y gives year Y+1 and month 1. Day 11 is fixed so the built date exists
	 * in every month.
	 */
	public String[] getAnoMesCierre() throws SQLException {
		String[] anoMes = null;
		String sqlAM = "";

		// Año y mes siguientes al ultimo mes cerrado
		sqlAM = new StringBuffer(
				"select \tyear(date(")
				.append("cast(ANOCERRADO as varchar(4))")
				.append(" || '-' || ")
				.append("cast(MESCERRADO as varchar(2))")
				.append(" || '-' || ")
				.append("'").append("11").append("') + 1 month) ANO, ")
				.append("\tmonth(date(")
				.append("cast(ANOCERRADO as varchar(4))")
				.append(" || '-' || ")
				.append("cast(MESCERRADO as varchar(2))")
				.append(" || '-' || ")
				.append("'").append("11").append("') + 1 month) MES ")
				.append("from ").append(DesarrolloConsultas.tablas.get("GEPFPARAME"))
				.append(".GEPFPARAME ").toString();

		try {
			ResultSet rs = ds.dbAS.select(sqlAM);
			if (rs != null) {
				// Only the first row is read; any further rows of the parameters table are
				// ignored.
				if (rs.next()) {
					anoMes = new String[2];
					anoMes[0] = rs.getString(1);
					anoMes[1] = rs.getString(2);
				}
				Statement stmt = null;
				// The statement is taken from the result set before that set is closed, so it can
				// still be closed afterward; errors while closing it are swallowed.
				stmt = rs.getStatement();
				ds.dbAS.cerrarRs(rs);
				try {
					stmt.close();
				} catch (Exception ex) {
				}
			}
		} catch (SQLException e) {
			// SQL errors reach the caller unchanged, and in that case no array is returned.
			throw e;
		}
		return anoMes;
	}

	/**
	 * Proceso que llama en cadena a los programas de cierre del sistema,
	 * empezando por PRCOMPR01C.
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 */
	public boolean ejecutarProgramas() throws SQLException {
		boolean pgmrun = false;
		String mensaje = "";
		
		Timestamp fechaActual = null;
		String fechaActualStr = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		
		try {
			// The date comes from the server helper, not the local clock, and is formatted as
			// yyyyMMdd, which is eight characters and matches the 8-byte converter for the first
			// parameter.
			fechaActual = ds.getTimestampActual();
			fechaActualStr = sdf.format(fechaActual);
			
		} catch (Exception e2) {
			// If the timestamp can't be read, the user sees a dialog and an SQLException is thrown
			// before any connection or program call is made.
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Ocurrio un error al llamar al programa", "PGM",
					JOptionPane.ERROR_MESSAGE);
			throw new SQLException(e2.getMessage());
		}

		AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario,
				VentanaLogueo.password);
		ProgramCall pgm = new ProgramCall(as400);
		try {
			// The library of each program is looked up in the tablas map under the program's own
			// name; a vetoed property is ignored here.
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas
					.get("PRCOMPR01C").toString(), "PRCOMPR01C", "PGM"));
		} catch (PropertyVetoException e) {
		}
		// Prepare the input parameters.
		AS400Text parm1Converter = new AS400Text(8, as400.getCcsid(), as400);
		// Library names go through a 10-byte text converter in the host's CCSID, so shorter names
		// are padded out to the fixed field width.
		AS400Text parm2Converter = new AS400Text(10, as400.getCcsid(), as400);

		// Only the slots that are filled carry data. The later steps pass a single parameter, so
		// their arrays have one slot.
		ProgramParameter[] pp = new ProgramParameter[3];
		// Parameter order is the yyyyMMdd date, then the SIPFTABLA library, then the PRRECUP01R
		// library.
		pp[0] = new ProgramParameter(parm1Converter
				.toBytes(fechaActualStr));
		pp[1] = new ProgramParameter(parm2Converter
				.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));

		pp[2] = new ProgramParameter(parm2Converter
				.toBytes(DesarrolloConsultas.tablas.get("PRRECUP01R")));
		try {
			pgm.setParameterList(pp);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		try {
			// run returns false when the program reports failure; every exception is logged and
			// leaves pgmrun false, so the chain stops.
			pgmrun = pgm.run();
		} catch (AS400SecurityException e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: AS400SecurityException ", e1);
		} catch (ErrorCompletingRequestException e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: ErrorCompletingRequestException ", e1);
		} catch (IOException e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: IOException ", e1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: InterruptedException ", e1);
		} catch (ObjectDoesNotExistException e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: ObjectDoesNotExistException ", e1);
		} catch (Exception e1) {
			e1.printStackTrace();
			logs.error("pgmrun0: Exception ", e1);
		}
		logs.debug("pgm.run() = " + pgmrun);
		// Examen de los mensajes
		AS400Message[] msgList = pgm.getMessageList();
		if (msgList != null) {
			for (int i = 0; i < msgList.length; i++) {
				logs.debug(msgList[i].getText());
			}
			// For this program the message check needs at least two messages. If the first message
			// text is non-empty and not "00", the call counts as failed, and the dialog text
			// quotes the second message. When run itself returned false, mensaje stays empty and
			// the dialog shows no text.
			if (msgList.length > 1) {
				if (msgList[0] != null
						&& msgList[0].getText().trim().length() > 0
						&& !msgList[0].getText().trim().equals("00")) {
					pgmrun = false;
					mensaje = "Error ejecutando el programa PRCOMPR01C "
							+ "mesaje del programa: " + msgList[1];
				}
			}
		}

		if (!pgmrun) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, mensaje, "PGM",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// On success the result of the whole rest of the chain replaces this step's result, so
			// true means that all five programs succeeded.
			pgmrun = ejecutarPrograma1();
		}
		/*
		 * *************** Fin de la llamada de programas
		 * *****************************
		 */logs.debug("llamada al programa completa.");
		// The disconnect runs only after the nested chain has returned, so the connection of every
		// earlier step stays open while the later steps run.
		as400.disconnectService(AS400.COMMAND);
		return pgmrun;
	}

	/**
	 * Ejecuta el programa PRARCCONCC (despues de PRCOMPR01C) y, si termina
	 * bien, continua con ejecutarPrograma2.
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 */
	public boolean ejecutarPrograma1() throws SQLException {
		// Second link in the chain, called only by ejecutarProgramas after PRCOMPR01C succeeds; it
		// passes the SIPFTABLA library as its single 10-byte parameter.
		boolean pgmrun = false;
		String mensaje = "";

		AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario,
				VentanaLogueo.password);
		ProgramCall pgm = new ProgramCall(as400);
		try {
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas
					.get("PRARCCONCC").toString(), "PRARCCONCC", "PGM"));
		} catch (PropertyVetoException e) {
		}
		// Prepare the input parameters.
		AS400Text parm1Converter = new AS400Text(10, as400.getCcsid(), as400);

		ProgramParameter[] pp = new ProgramParameter[1];
		pp[0] = new ProgramParameter(parm1Converter
				.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));
		try {
			pgm.setParameterList(pp);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		try {
			pgmrun = pgm.run();
		} catch (AS400SecurityException e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: AS400SecurityException ", e1);
		} catch (ErrorCompletingRequestException e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: ErrorCompletingRequestException ", e1);
		} catch (IOException e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: IOException ", e1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: InterruptedException ", e1);
		} catch (ObjectDoesNotExistException e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: ObjectDoesNotExistException ", e1);
		} catch (Exception e1) {
			e1.printStackTrace();
			logs.error("pgmrun1: Exception ", e1);
		}
		logs.debug("pgm.run() = " + pgmrun);
		// Examen de los mensajes
		AS400Message[] msgList = pgm.getMessageList();
		if (msgList != null) {
			for (int i = 0; i < msgList.length; i++) {
				logs.debug(msgList[i].getText());
			}
			// Unlike PRCOMPR01C, one message is enough here, and only a first message that reads
			// exactly "1" marks a failure; any other text, "00" included, leaves the run result as
			// it is.
			if (msgList.length > 0) {
				if (msgList[0] != null
						&& msgList[0].getText().trim().length() > 0
						&& msgList[0].getText().trim().equals("1")) {
					pgmrun = false;
				}
			}
		}

		if (!pgmrun) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Ocurrio un error al llamar al programa PRARCCONCC ", "PGM",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// Continues with PRARCCONS; this step returns whatever the rest of the chain returns.
			pgmrun = ejecutarPrograma2();
		}
		/*
		 * *************** Fin de la llamada de programas
		 * *****************************
		 */logs.debug("llamada al programa completa.");
		as400.disconnectService(AS400.COMMAND);
		return pgmrun;
	}

	/**
	 * 
	 * Ejecuta el programa PRARCCONS (despues de PRARCCONCC) y, si termina
	 * bien, continua con ejecutarPrograma3.
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 */
	public boolean ejecutarPrograma2() throws SQLException {

		// Third link, called from ejecutarPrograma1; it has the same single-parameter setup and
		// the same "1" failure code as PRARCCONCC.
		boolean pgmrun = false;
		String mensaje = "";

		AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario,
				VentanaLogueo.password);
		ProgramCall pgm = new ProgramCall(as400);
		try {
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas
					.get("PRARCCONS").toString(), "PRARCCONS", "PGM"));
		} catch (PropertyVetoException e) {

		}
		// Prepare the input parameters.
		AS400Text parm1Converter = new AS400Text(10, as400.getCcsid(), as400);

		ProgramParameter[] pp = new ProgramParameter[1];
		pp[0] = new ProgramParameter(parm1Converter
				.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));
		try {
			pgm.setParameterList(pp);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		try {
			pgmrun = pgm.run();
		} catch (AS400SecurityException e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 AS400SecurityException ", e1);
		} catch (ErrorCompletingRequestException e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 ErrorCompletingRequestException ", e1);
		} catch (IOException e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 IOException ", e1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 InterruptedException ", e1);
		} catch (ObjectDoesNotExistException e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 ObjectDoesNotExistException ", e1);
		} catch (Exception e1) {
			e1.printStackTrace();
			logs.error("pgmrun2 Exception ", e1);
		}
		logs.debug("pgm.run() = " + pgmrun);
		// Examen de los mensajes
		AS400Message[] msgList = pgm.getMessageList();
		if (msgList != null) {
			for (int i = 0; i < msgList.length; i++) {
				logs.debug(msgList[i].getText());
			}
			// A first message of exactly "1" overrides a successful run and stops the chain before
			// PRARCINVDE.
			if (msgList.length > 0) {
				if (msgList[0] != null
						&& msgList[0].getText().trim().length() > 0
						&& msgList[0].getText().trim().equals("1")) {
					pgmrun = false;
				}
			}
		}

		if (!pgmrun) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Ocurrio un error al llamar al programa PRARCCONS", "PGM",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// Continues with PRARCINVDE; its result becomes this step's result.
			pgmrun = ejecutarPrograma3();
		}
		/*
		 * *************** Fin de la llamada de programas
		 * *****************************
		 */logs.debug("llamada al programa completa.");
		as400.disconnectService(AS400.COMMAND);
		return pgmrun;
	}

	/**
	 * 
	 * Se ejecuta el programa PRARCINVDE despues del programa PRARCCONS.
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 */
	public boolean ejecutarPrograma3() throws SQLException {

		// Fourth link, called from ejecutarPrograma2; it also passes only the SIPFTABLA library.
		boolean pgmrun = false;
		String mensaje = "";

		AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario,
				VentanaLogueo.password);
		ProgramCall pgm = new ProgramCall(as400);
		try {
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas
					.get("PRARCINVDE").toString(), "PRARCINVDE", "PGM"));
		} catch (PropertyVetoException e) {
		}
		// Prepare the input parameters.
		AS400Text parm1Converter = new AS400Text(10, as400.getCcsid(), as400);

		ProgramParameter[] pp = new ProgramParameter[1];
		pp[0] = new ProgramParameter(parm1Converter
				.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));
		try {
			pgm.setParameterList(pp);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		try {
			pgmrun = pgm.run();
		} catch (AS400SecurityException e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 AS400SecurityException ", e1);
		} catch (ErrorCompletingRequestException e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 ErrorCompletingRequestException ", e1);
		} catch (IOException e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 IOException ", e1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 InterruptedException ", e1);
		} catch (ObjectDoesNotExistException e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 ObjectDoesNotExistException ", e1);
		} catch (Exception e1) {
			e1.printStackTrace();
			logs.error("pgmrun3 Exception ", e1);
		}
		logs.debug("pgm.run() = " + pgmrun);
		// Examen de los mensajes
		AS400Message[] msgList = pgm.getMessageList();
		if (msgList != null) {
			for (int i = 0; i < msgList.length; i++) {
				logs.debug(msgList[i].getText());
			}
			// This step uses the "00" rule: any non-empty first message other than "00" marks a
			// failure, and unlike PRCOMPR01C one message is enough.
			if (msgList.length > 0) {
				if (msgList[0] != null
						&& msgList[0].getText().trim().length() > 0
						&& !msgList[0].getText().trim().equals("00")) {
					pgmrun = false;
				}
			}
		}

		if (!pgmrun) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Ocurrio un error al llamar al programa PRARCINVDE", "PGM",
					JOptionPane.ERROR_MESSAGE);
		} else {
			// Continues with the last program, PRARCINVGL.
			pgmrun = ejecutarPrograma4();
		}
		/*
		 * *************** Fin de la llamada de programas
		 * *****************************
		 */logs.debug("llamada al programa completa.");
		as400.disconnectService(AS400.COMMAND);
		return pgmrun;
	}

	/**
	 * 
	 * Ejecuta el programa PRARCINVGL, el ultimo de la cadena de cierre.
	 * 
	 * @return boolean
	 * 
	 * @throws SQLException
	 */
	public boolean ejecutarPrograma4() throws SQLException {

		// Last link, called from ejecutarPrograma3; it does not call any further program, so its
		// result comes from run and the "1" message check alone.
		boolean pgmrun = false;
		String mensaje = "";

		AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario,
				VentanaLogueo.password);
		ProgramCall pgm = new ProgramCall(as400);
		try {
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas
					.get("PRARCINVGL").toString(), "PRARCINVGL", "PGM"));
		} catch (PropertyVetoException e) {
		}
		// Prepare the input parameters.
		AS400Text parm1Converter = new AS400Text(10, as400.getCcsid(), as400);

		ProgramParameter[] pp = new ProgramParameter[1];
		pp[0] = new ProgramParameter(parm1Converter
				.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));
		try {
			pgm.setParameterList(pp);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		try {
			pgmrun = pgm.run();
		} catch (AS400SecurityException e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 AS400SecurityException ", e1);
		} catch (ErrorCompletingRequestException e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 ErrorCompletingRequestException ", e1);
		} catch (IOException e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 IOException ", e1);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 InterruptedException ", e1);
		} catch (ObjectDoesNotExistException e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 ObjectDoesNotExistException ", e1);
		} catch (Exception e1) {
			e1.printStackTrace();
			logs.error("pgmrun4 Exception ", e1);
		}
		logs.debug("pgm.run() = " + pgmrun);
		// Examen de los mensajes
		AS400Message[] msgList = pgm.getMessageList();
		if (msgList != null) {
			for (int i = 0; i < msgList.length; i++) {
				logs.debug(msgList[i].getText());
			}
			// A first message of exactly "1" marks the closing as failed even when run returned
			// true.
			if (msgList.length > 0) {
				if (msgList[0] != null
						&& msgList[0].getText().trim().length() > 0
						&& msgList[0].getText().trim().equals("1")) {
					pgmrun = false;
				}
			}
		}

		if (!pgmrun) {
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"Ocurrio un error al llamar al programa PRARCINVGL", "PGM",
					JOptionPane.ERROR_MESSAGE);
		}
		/*
		 * *************** Fin de la llamada de programas
		 * *****************************
		 */logs.debug("llamada al programa completa.");
		as400.disconnectService(AS400.COMMAND);
		return pgmrun;
	}

	
	/**
	 * actualiza el año y el mes al que se acaba de cerrar el mes......
	 * 
	 * @param ano
	 * @param mes
	 * 
	 * @throws SQLException
	 */
	public void editarParametro(String ano, String mes) throws SQLException {
		// The UPDATE has no WHERE clause, so it sets the closed year, month, editing user and
		// timestamp on every row of GEPFPARAME. The year and month pass through valorNumerico, so
		// only a plain integer reaches the SQL, and single quotes in the user name are doubled
		// inside the string literal.
		String edita = "";
		edita = new StringBuffer("UPDATE \t")
				.append(DesarrolloConsultas.tablas.get("GEPFPARAME"))
				.append(".GEPFPARAME ").append(" set ")
				.append("\tANOCERRADO = ").append(valorNumerico(ano)).append(", ")
				.append("\tMESCERRADO = ").append(valorNumerico(mes)).append(", ")
				.append("\tUSREDITA = ").append("'")
				.append(String.valueOf(VentanaLogueo.usuario).replace("'", "''"))
				.append("'").append(", ")
				.append("\tFECEDITA = ").append("CURRENT_TIMESTAMP ")
				.toString();
		// The update runs through the shared query helper; any SQLException it raises reaches the
		// caller.
		ds.dbAS.update(edita);
	}

	/**
	 * Trims the text and parses it as an int, so " 07" becomes "7". Null input or non-digit text
	 * raises a runtime exception, which is turned into an SQLException before any SQL is built.
	 */
	private static String valorNumerico(String valor) throws SQLException {
		try {
			return String.valueOf(Integer.parseInt(valor.trim()));
		} catch (RuntimeException e) {
			throw new SQLException("Valor numerico invalido: " + valor);
		}
	}
}
