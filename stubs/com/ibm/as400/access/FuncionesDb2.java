// Parte del stand-in de la base del IBM i (ver AS400JDBCDriver): las funciones escalares de DB2
// for i que el SQL del programa llama y H2 no tiene, con el significado de DB2. Se declaran con
// CREATE ALIAS en PUBLIC (/db/00-core.sql), que está en la ruta de búsqueda de cada conexión.
// - DATE(x), TIME(x), TIMESTAMP(x), TIMESTAMP(fecha, hora), DAYS(x).
// - Aceptan timestamps, fechas, horas y sus cadenas en forma ISO y DB2: yyyy-mm-dd (mes y día
//   pueden ir sin el cero de la izquierda), yyyy-mm-dd-hh.mm.ss[.nnnnnn], yyyy-mm-dd hh:mm:ss[.n],
//   yyyy-mm-ddThh:mm:ss, hh.mm.ss, hh:mm:ss y hh:mm. DATE(n) de un número es la fecha n-1 días
//   después del 0001-01-01, como DATE(DAYS(x)) = DATE(x).
// - Un valor que no representa una fecha u hora es un error de SQLState 22007 (SQLCODE -181).
package com.ibm.as400.access;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.ErrorCode;
import org.h2.value.DataType;
import org.h2.value.Value;
import org.h2.value.ValueNull;

public final class FuncionesDb2 {

	private static final LocalDate PRIMER_DIA = LocalDate.of(1, 1, 1);

	/** Fecha y, si la hay, hora: yyyy-mm-dd[(-| |T)hh(.|:)mm[(.|:)ss[(.|,)n...]][zona]]. */
	private static final Pattern FECHA_HORA = Pattern.compile(
			"(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[- T](\\d{1,2})[.:](\\d{1,2})(?:[.:](\\d{1,2})(?:[.,](\\d{1,12}))?)?"
			+ "(?:Z|[+-]\\d{2}(?::?\\d{2})?)?)?");

	/** Hora sola: hh(.|:)mm[(.|:)ss[.n...]] (DB2 no guarda fracciones en una hora). */
	private static final Pattern HORA = Pattern.compile("(\\d{1,2})[.:](\\d{1,2})(?:[.:](\\d{1,2})(?:[.,]\\d*)?)?");

	private FuncionesDb2() {
	}

	/** DATE(x): la fecha de un timestamp, una fecha, su cadena o un número de días (ver DAYS). */
	public static LocalDate date(Value valor) throws SQLException {
		if (valor != null && DataType.isNumericType(valor.getValueType())) {
			return PRIMER_DIA.plusDays(valor.getLong() - 1);
		}
		Object temporal = temporal(valor);
		if (temporal instanceof LocalDateTime) {
			return ((LocalDateTime) temporal).toLocalDate();
		}
		if (temporal == null || temporal instanceof LocalDate) {
			return (LocalDate) temporal;
		}
		throw invalido("DATE", valor);
	}

	/** TIME(x): la hora de un timestamp, una hora o su cadena, sin fracciones de segundo. */
	public static LocalTime time(Value valor) throws SQLException {
		Object temporal = temporal(valor);
		if (temporal instanceof LocalDateTime) {
			return ((LocalDateTime) temporal).toLocalTime().withNano(0);
		}
		if (temporal == null || temporal instanceof LocalTime) {
			return temporal == null ? null : ((LocalTime) temporal).withNano(0);
		}
		throw invalido("TIME", valor);
	}

	/** TIMESTAMP(x): un timestamp, su cadena, o una fecha a medianoche. */
	public static LocalDateTime timestamp(Value valor) throws SQLException {
		Object temporal = temporal(valor);
		if (temporal instanceof LocalDate) {
			return ((LocalDate) temporal).atStartOfDay();
		}
		if (temporal == null || temporal instanceof LocalDateTime) {
			return (LocalDateTime) temporal;
		}
		throw invalido("TIMESTAMP", valor);
	}

	/** TIMESTAMP(fecha, hora): el timestamp de la fecha a la hora dadas. */
	public static LocalDateTime timestamp(Value fecha, Value hora) throws SQLException {
		LocalDate dia = date(fecha);
		LocalTime momento = time(hora);
		return dia == null || momento == null ? null : dia.atTime(momento);
	}

	/** DAYS(x): número de días desde el 0001-01-01 hasta la fecha de x, más 1. */
	public static Integer days(Value valor) throws SQLException {
		LocalDate fecha = date(valor);
		return fecha == null ? null : (int) ChronoUnit.DAYS.between(PRIMER_DIA, fecha) + 1;
	}

	/**
	 * El valor como LocalDate, LocalTime o LocalDateTime; null si es NULL. Timestamps, fechas y
	 * horas de H2 se leen por su forma ISO (un timestamp con zona, en la hora local que muestra).
	 */
	private static Object temporal(Value valor) throws SQLException {
		return valor == null || valor == ValueNull.INSTANCE ? null : desdeCadena(valor.getString().trim());
	}

	private static Object desdeCadena(String texto) throws SQLException {
		try {
			Matcher m = FECHA_HORA.matcher(texto);
			if (m.matches()) {
				LocalDate fecha = LocalDate.of(entero(m.group(1)), entero(m.group(2)), entero(m.group(3)));
				if (m.group(4) == null) {
					return fecha;
				}
				String fraccion = m.group(7) == null ? "0" : (m.group(7) + "00000000").substring(0, 9);
				return fecha.atTime(entero(m.group(4)), entero(m.group(5)), m.group(6) == null ? 0 : entero(m.group(6)),
						entero(fraccion));
			}
			m = HORA.matcher(texto);
			if (m.matches()) {
				return LocalTime.of(entero(m.group(1)), entero(m.group(2)), m.group(3) == null ? 0 : entero(m.group(3)));
			}
		} catch (java.time.DateTimeException e) {
			// fecha u hora fuera de rango: la cadena no es válida
		}
		throw invalido("fecha u hora", texto);
	}

	private static int entero(String cifras) {
		return Integer.parseInt(cifras);
	}

	private static SQLException invalido(String tipo, Object valor) {
		return new SQLException("El valor '" + valor + "' no es una representación válida de " + tipo, "22007",
				ErrorCode.INVALID_DATETIME_CONSTANT_2);
	}
}
