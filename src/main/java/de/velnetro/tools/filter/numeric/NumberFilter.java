/*
 * Range filter for any Number that is Comparable to itself; both constructors set the two bounds
 * through inherited setters.
 */
package de.velnetro.tools.filter.numeric;

import de.velnetro.tools.filter.AbstractRangeFilter;

public class NumberFilter<T extends Number & Comparable<T>> extends AbstractRangeFilter<T> {

	public NumberFilter() {
		this(null, null);
	}

	public NumberFilter(final T minValue, final T maxValue) {
		setMinimumValue(minValue);
		setMaximumValue(maxValue);
	}
}
