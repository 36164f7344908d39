package de.velnetro.tools.datetime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A class that represents a specific month of a year in the current or another
 * (if explicitly set) locale.
 */
public class Month {

	// Year used to init the calendar object for the month determination.
	private static final int DUMMY_INIT_YEAR = 2000;

	private static final int HASHCODE_PRIME = 31;

	private int hashcode;

	private int monthOfYear;

	private String abbreviation;

	private String name;

	public Month(int monthOfYearNumber) {
		this(monthOfYearNumber, null);
	}

	public Month(int monthOfYear, Locale locale) {
		// The hash code is taken from the reduced month, as equals compares that.
		hashcode = HASHCODE_PRIME * (monthOfYear % 12);
		// Reduced modulo 12 to the zero-based Calendar month, so 12 maps to 0.
		this.monthOfYear = monthOfYear % 12;

		Locale useLocale = locale;
		// A null locale falls back to the JVM default locale.
		if (useLocale == null) {
			useLocale = Locale.getDefault();
		}

		// Day 1 of a fixed year exists for every month. The year only serves to build a date to
		// format.
		Date tempDate = new GregorianCalendar(DUMMY_INIT_YEAR, (monthOfYear % 12), 1).getTime();

		// "MMM" yields the abbreviated form and "MMMM" the full month name.
		DateFormat df = new SimpleDateFormat("MMM", useLocale);
		this.abbreviation = df.format(tempDate);
		df = new SimpleDateFormat("MMMM", useLocale);
		this.name = df.format(tempDate);
	}

	public final String getAbbreviation() {
		return this.abbreviation;
	}

	public final String getName() {
		return this.name;
	}

	public final int getMonthOfYear() {
		return this.monthOfYear;
	}

	@Override
	public final int hashCode() {
		return this.hashcode;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		final Month other = (Month) obj;
		return this.monthOfYear == other.monthOfYear;
	}
}
