/*
 * Counts calendar months between two dates, ignoring days and times.
 */
package co.com.belnobex.mineros.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	private static Date getDate(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		return calendar.getTime();
	}

	public static int monthDiff(Date one, Date two) {
		int cont = 0;
		Calendar calFirst = Calendar.getInstance();
		Calendar calLast = Calendar.getInstance();

		if (!one.after(two)) {
			calFirst.setTime(one);
			calLast.setTime(two);

		} else {
			calFirst.setTime(two);
			calLast.setTime(one);
		}

		// Steps the earlier date forward one month at a time until year and month match the later
		// one, so Jan 31 to Mar 1 gives 2 and swapping the arguments gives the same result.
		while (!equalMonthAndYear(calFirst, calLast)) {
			++cont;
			calFirst.add(Calendar.MONTH, 1);
		}

		return cont;
	}

	private static boolean equalMonthAndYear(Calendar first, Calendar last) {
		if (first.get(Calendar.YEAR) == last.get(Calendar.YEAR)
				&& first.get(Calendar.MONTH) == last.get(Calendar.MONTH)) {
			return true;
		}
		return false;
	}
}
