package de.velnetro.tools.filter;

import java.util.Date;

/**
 * Implementation of a Date Filter.
 *
 */
public class DateFilter extends AbstractRangeFilter<Date> {
	/**
	 * Default constructor.
	 */
	public DateFilter() {
		super();
	}

	/**
	 * Constructor to set minimum and maximum values for the range.
	 *
	 * @param min
	 *            the minimum value.
	 * @param max
	 *            the maximum value.
	 */
	public DateFilter(Date min, Date max) {
		// Bounds compare by instant through Date.compareTo. A null bound leaves that side open.
		super(min, max);
	}
}
