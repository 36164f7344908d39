package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Long} filter. Will filter {@link Long} values in a particular value range denoted by a minimum and a
 * maximum value of type {@link Long}.
 */
public class LongFilter extends NumberFilter<Long> {

	/**
	 * Creates a new {@link LongFilter}.
	 */
	public LongFilter() {
		// Both bounds start as null.
		super(null, null);
	}

	/**
	 * Creates a new {@link LongFilter} with the given minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public LongFilter(final Long minValue, final Long maxValue) {
		super(minValue, maxValue);
	}
}
