package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Integer} filter. Will filter {@link Integer} values in a particular value range denoted by a minimum
 * and a maximum value of type {@link Integer}.
 */
public class IntegerFilter extends NumberFilter<Integer> {

	/**
	 * Creates a new {@link IntegerFilter}.
	 */
	public IntegerFilter() {
		// Delegates to the no-argument NumberFilter constructor, which sets both bounds to null.
		super();
	}

	/**
	 * Creates a new {@link IntegerFilter} with the given minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public IntegerFilter(final Integer minValue, final Integer maxValue) {
		super(minValue, maxValue);
	}
}
