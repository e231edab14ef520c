/*
 * Stand-in for the missing framework class com.intap.intap.utilidades.generales.OperacionesConFechas:
 * date and time texts shown on the screens.
 */
package com.intap.intap.utilidades.generales;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OperacionesConFechas {

	/**
	 * Timestamp as year, month, day and time: (ts, "/", false) -> "2024/05/03 02:15:09 PM".
	 *
	 * @param separador separator between year, month and day
	 * @param militar   true gives a 24-hour time without AM/PM ("2024/05/03 14:15:09")
	 */
	public static String timestampToStringYYYYMMDDhhmmssampm(Timestamp ts, String separador, boolean militar) {
		if (ts == null) {
			return "";
		}
		String s = separador == null ? "" : separador.replace("'", "''");
		String patron = "yyyy'" + s + "'MM'" + s + "'dd " + (militar ? "HH:mm:ss" : "hh:mm:ss a");
		return new SimpleDateFormat(patron, Locale.US).format(ts);
	}

	/** Current year as four digits, e.g. "2024". */
	public static String getCurrentAgno_yyyy() {
		return new SimpleDateFormat("yyyy").format(new Date());
	}

	/**
	 * Date text as read from the database ("2024-05-03", "2024-05-03 10:11:12.0",
	 * "2024-05-03-10.11.12.000000" or "20240503") as dd/MM/yyyy: "03/05/2024". Text in any other
	 * form is returned unchanged.
	 */
	public static String timestampToStringddMMyyyySlash(String fecha) {
		if (fecha == null) {
			return "";
		}
		String t = fecha.trim();
		if (t.matches("\\d{4}[-/.]\\d{2}[-/.]\\d{2}.*")) {
			return t.substring(8, 10) + "/" + t.substring(5, 7) + "/" + t.substring(0, 4);
		}
		if (t.matches("\\d{8}")) {
			return t.substring(6, 8) + "/" + t.substring(4, 6) + "/" + t.substring(0, 4);
		}
		return t;
	}
}
