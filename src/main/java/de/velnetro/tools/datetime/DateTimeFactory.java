package de.velnetro.tools.datetime;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Creates calendars that do not depend on the default time zone.
 */
public final class DateTimeFactory {

	private DateTimeFactory() {
	}

	/**
	 * Creates a calendar at the given instant in GMT, so its fields read the same in every time
	 * zone.
	 *
	 * @param millis milliseconds since 1970-01-01 00:00 GMT
	 * @return the calendar
	 */
	public static Calendar createCalendar(long millis) {
		// GMT has no daylight saving, so every instant maps to exactly one set of field values.
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		cal.setTimeInMillis(millis);
		return cal;
	}
}
