/*
 * Checks the date utilities and the Time and Month types against the JVM's default time zone.
 * Tests that change the zone save it first and restore it in a finally block, so later tests keep
 * the zone they started with. Covered here are year differences, day comparisons that ignore the
 * time of day, the Gregorian leap year rule, localised month names, and Time arithmetic that wraps
 * at a full day.
 */
package de.velnetro.tools.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DateTimeTest {

	@Test
	public void yearDifferenceIsTheSameInEveryTimeZone() {
		// The original zone is saved because the loop changes the JVM-wide default.
		TimeZone zone = TimeZone.getDefault();
		// 20 years and an hour after the start of 1970
		Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(1990, Calendar.JANUARY, 1, 1, 0);
		try {
			// In the western zone the epoch falls on the evening before the new year in local
			// time, yet the expected difference stays 20 for each zone.
			for (String id : new String[] {"America/Los_Angeles", "UTC", "Pacific/Kiritimati"}) {
				TimeZone.setDefault(TimeZone.getTimeZone(id));
				assertEquals(id, 20, DateUtils.getYearDifference(utc.getTime(), new Date(0)));
			}
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void daysCompareWithoutTheirTimeAndLeapYearsFollowTheGregorianRule() {
		Date morning = new GregorianCalendar(2021, Calendar.MARCH, 4, 0, 30).getTime();
		Date evening = new GregorianCalendar(2021, Calendar.MARCH, 4, 23, 30).getTime();
		Date nextDay = new GregorianCalendar(2021, Calendar.MARCH, 5, 0, 10).getTime();
		// Half past midnight and half past eleven in the evening of the same day compare as 0.
		// Across days, the sign of the result depends on the day alone.
		assertEquals(0, DateUtils.compareDays(morning, evening));
		assertEquals(-1, DateUtils.compareDays(evening, nextDay));
		assertEquals(1, DateUtils.compareDays(nextDay, morning));

		// 2000 is divisible by 400 and so is a leap year. 1900 is divisible by 100 but not 400 and
		// so is not. 2024 is divisible by 4, and 2023 by none of these.
		assertTrue(DateUtils.isLeapYear(2000));
		assertTrue(DateUtils.isLeapYear(2024));
		assertFalse(DateUtils.isLeapYear(1900));
		assertFalse(DateUtils.isLeapYear(2023));
	}

	@Test
	public void daysAndTimesOfDayBefore1970RoundDownToTheirOwnMidnight() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// One millisecond before the epoch belongs to the previous day in UTC. Negative
			// instants must round down to that day's midnight, not toward zero.
			assertEquals(-1, DateUtils.compareDays(new Date(-1), new Date(0)));
			Date afternoon = new GregorianCalendar(1965, Calendar.MAY, 10, 14, 0).getTime();
			Date midnight = new GregorianCalendar(1965, Calendar.MAY, 11, 0, 0).getTime();
			assertEquals(-1, DateUtils.compareDays(afternoon, midnight));
			// The time of day of a negative instant counts from the preceding midnight, giving
			// 23:59:59.999.
			assertEquals("23:59:59.999", new Time(new Date(-1)).toString());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void daysAndTimesOfDayTakeTheOffsetOfTheirOwnDate() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		try {
			// summer and winter time: one of them differs from the offset of today
			Date summerNight = new GregorianCalendar(2024, Calendar.JULY, 10, 0, 30).getTime();
			Date winterEvening = new GregorianCalendar(2024, Calendar.JANUARY, 10, 23, 30).getTime();
			Date summerNoonBefore = new GregorianCalendar(2024, Calendar.JULY, 9, 12, 0).getTime();
			Date winterNoonAfter = new GregorianCalendar(2024, Calendar.JANUARY, 11, 12, 0).getTime();
			// With the one-hour winter offset, the summer 00:30 would read as 23:30 of the day
			// before and compare equal to that day's noon. The real two-hour summer offset keeps
			// it on the next day.
			assertEquals(1, DateUtils.compareDays(summerNight, summerNoonBefore));
			assertEquals(-1, DateUtils.compareDays(winterEvening, winterNoonAfter));
			assertEquals(0, new Time(summerNight).getHours());
			assertEquals(23, new Time(winterEvening).getHours());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void monthsHaveLocalisedNames() {
		// Index 12 is treated as 0, and the locale takes no part in equality or the hash code.
		assertEquals("Januar", new Month(0, Locale.GERMAN).getName());
		assertEquals("Dec", new Month(11, Locale.ENGLISH).getAbbreviation());
		assertEquals(new Month(0, Locale.ENGLISH), new Month(12, Locale.GERMAN));
		assertEquals(new Month(0).hashCode(), new Month(12).hashCode());
	}

	@Test
	public void timesOfDayAddUpWrapAndOrder() {
		Time time = new Time(1, 2, 3, 4);
		// toString prints the fields without zero padding.
		assertEquals("1:2:3.4", time.toString());
		// Trace: 1:2:3.4 plus 58 minutes is 2:0:3.4, and minus 3 seconds is 2:0:0.4, so units
		// carry both upward and downward.
		time.addMinutes(58);
		time.addSeconds(-3);
		assertEquals("2:0:0.4", time.toString());
		// 2 hours plus 23 gives 25, which wraps past a full day to 1.
		time.addHours(23);
		assertEquals(1, time.getHours());
		assertTrue(new Time(1, 0, 0, 0).compareTo(new Time(0, 59, 59, 999)) > 0);
		assertTrue(new Time(0, 0, 0, 1).compareTo(new Time(0, 0, 0, 2)) < 0);
		// 3600000 milliseconds is one hour, so the millisecond and field constructors give equal
		// times.
		assertEquals(0, new Time(3600000).compareTo(new Time(1, 0, 0, 0)));
	}
}
