package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Double} filter. Will filter {@link Double} values in a particular value range denoted by a minimum
 * and a maximum value of type {@link Double}.
 */
public class DoubleFilter extends NumberFilter<Double> {

	/**
	 * Creates a new {@link DoubleFilter}.
	 */
	public DoubleFilter() {
		// Both bounds start as null.
		super(null, null);
	}

	/**
	 * Creates a new {@link DoubleFilter} with the specified minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public DoubleFilter(final Double minValue, final Double maxValue) {
		super(minValue, maxValue);
	}
}
