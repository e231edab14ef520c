/*
 * Builds three SQL query texts once, when the class is initialised, over the dispatch detail,
 * dispatch header and article tables. It hands them out through a lazily created single instance
 * that also forwards queries to the shared DesarrolloConsultas runner. Schema prefixes come from
 * DesarrolloConsultas.tablas, so that map must hold its entries before this class loads.
 * colsMapName and colsName list the column labels that the two detail queries produce, in select
 * order.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DlloConsTISOC {
	
	Logger logs;
	/**
	 * Rebuilt at the end of the static block from colsMapName's values, so it follows insertion
	 * order. Each key maps to itself, so keys and values give the same eight labels.
	 */
	public static List colsName = new ArrayList();
	public static LinkedHashMap colsMapName = 
			new LinkedHashMap();
	static {
		colsMapName.put("COD. ARTÍCUL", "COD. ARTÍCUL");
		colsMapName.put("DESCR. ARTICUL.", "DESCR. ARTICUL.");
		colsMapName.put("CANT. REQUER", "CANT. REQUER");
		colsMapName.put("DESPACHADO", "DESPACHADO");
		colsMapName.put("NUMERO REQUISICIÓN", "NUMERO REQUISICIÓN");
		colsMapName.put("TIPO REQUISICIÓN.", "TIPO REQUISICIÓN.");
		colsMapName.put("FECHA REQUISICIÓN.", "FECHA REQUISICIÓN.");
		colsMapName.put("USRINGRESA", "USRINGRESA");
		colsName = new ArrayList(colsMapName.values());

	}
	/**
	 * Same columns and joins as SQL_CONSULTA_TISOCDET; the only difference is that it filters on
	 * det.NIVSRVTMP = 1.
	 */
	private static StringBuffer SQL_CONSULTA_TISOCDET_ATRASADOS = null;
	static {
		SQL_CONSULTA_TISOCDET_ATRASADOS = new StringBuffer();
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("SELECT ");
		// When no article row matches, the left join yields nulls, so the code falls back to
		// det.CODARICULO and then 0. The description falls back to det.DESARTICUL and then to an
		// empty string.
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("COALESCE(art.CODIGOARTICULO, det.CODARICULO, 0) \"COD. ARTÍCUL\",");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("COALESCE(art.DESCRIPCION, det.DESARTICUL, '') \"DESCR. ARTICUL.\",");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("det.CANTREQUE \"CANT. REQUER\", ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("det.CANTIDDESP \"DESPACHADO\",");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("enc.NUMREQUESICION \"NUMERO REQUISICIÓN\",");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("enc.TIPREQUESICION \"TIPO REQUISICIÓN.\", ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("enc.FECREQUISC \"FECHA REQUISICIÓN.\", ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("enc.USRINGRESA ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(" FROM ");
		// This lookup supplies the schema prefix. A missing key makes StringBuffer append the text
		// null, which gives a name like null.INPFDESDET.
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(".INPFDESDET det inner join ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(".INPFDESENC  enc on det.NUMDSPACHO = enc.NUMDESPACHO ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append("left join ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(".INPFARTICU  art on art.id = det.CODARICULO ");
		SQL_CONSULTA_TISOCDET_ATRASADOS.append(" WHERE det.NIVSRVTMP = 1 ");
	}
	private static StringBuffer SQL_CONSULTA_TISOCDET = null;
			static {
				SQL_CONSULTA_TISOCDET = new StringBuffer();
				SQL_CONSULTA_TISOCDET.append("SELECT ");
				
				SQL_CONSULTA_TISOCDET.append("COALESCE(art.CODIGOARTICULO, det.CODARICULO, 0) \"COD. ARTÍCUL\",");
				SQL_CONSULTA_TISOCDET.append("COALESCE(art.DESCRIPCION, det.DESARTICUL, '') \"DESCR. ARTICUL.\",");
				SQL_CONSULTA_TISOCDET.append("det.CANTREQUE \"CANT. REQUER\", ");
				SQL_CONSULTA_TISOCDET.append("det.CANTIDDESP \"DESPACHADO\",");
				SQL_CONSULTA_TISOCDET.append("enc.NUMREQUESICION \"NUMERO REQUISICIÓN\",");
				SQL_CONSULTA_TISOCDET.append("enc.TIPREQUESICION \"TIPO REQUISICIÓN.\", ");
				SQL_CONSULTA_TISOCDET.append("enc.FECREQUISC \"FECHA REQUISICIÓN.\", ");

				SQL_CONSULTA_TISOCDET.append("enc.USRINGRESA ");
				SQL_CONSULTA_TISOCDET.append(" FROM ");
				SQL_CONSULTA_TISOCDET.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
				SQL_CONSULTA_TISOCDET.append(".INPFDESDET det inner join ");
				SQL_CONSULTA_TISOCDET.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
				SQL_CONSULTA_TISOCDET.append(".INPFDESENC  enc on det.NUMDSPACHO = enc.NUMDESPACHO ");
				SQL_CONSULTA_TISOCDET.append("left join ");
				SQL_CONSULTA_TISOCDET.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
				SQL_CONSULTA_TISOCDET.append(".INPFARTICU  art on art.id = det.CODARICULO ");
				SQL_CONSULTA_TISOCDET.append(" WHERE det.NIVSRVCNTDESP = 1 ");
			}
	private static StringBuffer SQL_CONSULTA_TISOCENC = null;
	static {
		SQL_CONSULTA_TISOCENC = new StringBuffer();
		// Uses DISTINCT to drop duplicate rows and takes the article code and description straight
		// from the left join, so they can be null. It also adds the dispatch user and dispatch
		// number, and filters on det.NIVSRVCNTDESP = 2.
		SQL_CONSULTA_TISOCENC.append("SELECT distinct ");
		
		SQL_CONSULTA_TISOCENC.append("art.CODIGOARTICULO \"COD. ARTÍCUL\", ");
		SQL_CONSULTA_TISOCENC.append("art.DESCRIPCION \"DESCR. ARTICUL.\", ");
		SQL_CONSULTA_TISOCENC.append("det.CANTREQUE \"CANT. REQUER\", ");
		SQL_CONSULTA_TISOCENC.append("det.CANTIDDESP \"DESPACHADO\", ");
		// This alias ends with a period, so it does not match the "NUMERO REQUISICIÓN" entry in
		// colsMapName.
		SQL_CONSULTA_TISOCENC.append("enc.NUMREQUESICION \"NUMERO REQUISICIÓN.\", ");
		SQL_CONSULTA_TISOCENC.append("enc.TIPREQUESICION \"TIPO REQUISICIÓN.\", ");
		SQL_CONSULTA_TISOCENC.append("enc.FECREQUISC \"FECHA REQUISICIÓN.\", ");
		SQL_CONSULTA_TISOCENC.append("enc.USRDESPACHO \"USR. DESPACH\", ");
		SQL_CONSULTA_TISOCENC.append("enc.NUMDESPACHO \"NUM. DESPACH\", ");
		SQL_CONSULTA_TISOCENC.append("enc.USRINGRESA ");
		SQL_CONSULTA_TISOCENC.append(" FROM ");
		SQL_CONSULTA_TISOCENC.append(DesarrolloConsultas.tablas.get("INPFDESDET"));
		SQL_CONSULTA_TISOCENC.append(".INPFDESDET det inner join ");
		SQL_CONSULTA_TISOCENC.append(DesarrolloConsultas.tablas.get("INPFDESENC"));
		SQL_CONSULTA_TISOCENC.append(".INPFDESENC  enc on det.NUMDSPACHO = enc.NUMDESPACHO ");
		SQL_CONSULTA_TISOCENC.append("left join ");
		SQL_CONSULTA_TISOCENC.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTA_TISOCENC.append(".INPFARTICU  art on art.id = det.CODARICULO ");
		SQL_CONSULTA_TISOCENC.append(" WHERE det.NIVSRVCNTDESP = 2 ");
	}
	private static DlloConsTISOC dlloConsTISOC = null;
	public DesarrolloConsultas ds = null;
	private String currentUser;
	
	/**
	 * The current user is copied from VentanaLogueo.usuario once, here, so a later change to that
	 * static value does not reach this instance.
	 */
	private DlloConsTISOC() {
		logs = Logger.getLogger(DlloConsTISOC.class);
		currentUser = VentanaLogueo.usuario;
		ds = DesarrolloConsultas.getInstance();
	
		
		dlloConsTISOC = this;
	}
	
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DlloConsTISOC getInstance() {
		if (dlloConsTISOC == null) {
			dlloConsTISOC = new DlloConsTISOC();
		}
		return dlloConsTISOC;
	}

	/**
	 * Forwards the SQL text to the shared DesarrolloConsultas instance and returns its matrix
	 * unchanged; an SQLException reaches the caller.
	 */
	public String[][] matrizConsulta(String sentencia) throws SQLException {
		return ds.matrizConsulta(sentencia);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	/**
	 * The private buffers are written only in the static initialisers, so each call returns equal
	 * text.
	 */
	public String getSQL_CONSULTA_TISOCENC() {
		return SQL_CONSULTA_TISOCENC.toString();
	}


	public String getSQL_CONSULTA_TISOCDET() {
		return SQL_CONSULTA_TISOCDET.toString();
	}


	public String getSQL_CONSULTA_TISOCDET_ATRASADOS() {
		return SQL_CONSULTA_TISOCDET_ATRASADOS.toString();
	}

}
