package de.velnetro.tools.datetime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class DateUtils {

	/**
	 * Calculates and returns the current system time zone offset in
	 * milliseconds. The offset is in milliseconds east of Greenwich. This is
	 * the value to add to GMT to get local time. The method also takes care
	 * about summer time.
	 *
	 * @return the current system time zone offset (including summer time) in
	 *         milliseconds
	 */
	public static long getTimeZoneOffsetInMilliseconds() {
		// A new GregorianCalendar uses the default time zone and the current instant, so
		// DST_OFFSET is non-zero only while summer time applies right now.
		Calendar cal = new GregorianCalendar();
		// For example, a zone offset of 3600000 plus a DST offset of 3600000 gives 7200000 ms.
		return cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
	}

	/**
	 * Calculates the year difference between date1 and date2. The difference
	 * of the time zone corrected times is interpreted as a point in time since
	 * 1970 and its year is returned relative to 1970.
	 *
	 * @param date1 the first date
	 * @param date2 the second date
	 * @return the year difference between date1 and date2
	 */
	public static int getYearDifference(Date date1, Date date2) {
		// Each time gets its own offset added, so the difference of the local times is what gets
		// read as a year.
		return DateTimeFactory.createCalendar(getTimeZoneCorrectedTime(date1)
				- getTimeZoneCorrectedTime(date2)).get(Calendar.YEAR) - 1970;
	}

	private DateUtils() {
	}

	public static long getTimeZoneCorrectedTime(Date d) {
		return getTimeZoneCorrectedTime(d.getTime());
	}

	public static long getTimeZoneCorrectedTime(long l) {
		// The offset, summer time included, is that of the given time, not of the present.
		return l + TimeZone.getDefault().getOffset(l);
	}

	/**
	 * Compares two days (without time). Both dates are truncated to the start
	 * of their day (0:00 hours) and the results are compared.
	 *
	 * @param date1 the first date
	 * @param date2 the second date
	 * @return -1 if date1 is before date2, 1 if date1 is after date 2 or 0 if
	 *         both dates are of the same day
	 */
	public static int compareDays(Date date1, Date date2) {
		long ld1 = DateUtils.getTimeZoneCorrectedTime(date1);
		long ld2 = DateUtils.getTimeZoneCorrectedTime(date2);

		// One day is 86400000 ms, which still fits in an int. Subtracting the floor remainder moves
		// each local time to 0:00 of its day, also before 1970.
		ld1 -= Math.floorMod(ld1, 1000 * 60 * 60 * 24);
		ld2 -= Math.floorMod(ld2, 1000 * 60 * 60 * 24);

		if (ld1 < ld2) {
			return -1;
		} else if (ld1 == ld2) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * Checks whether year is a leap year or not.
	 *
	 * @return <code>true</code> if year is a leap year otherwise
	 *         <code>false</code>
	 */
	public static boolean isLeapYear(int year) {
		// Gregorian rule: for example 1900 is not a leap year, but 2000 is.
		return ((year % 4) == 0) && ((year % 100) != 0 || ((year % 400) == 0));
	}
}
