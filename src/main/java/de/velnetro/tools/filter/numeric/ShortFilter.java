package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Short} filter. Will filter {@link Short} values in a particular value range denoted by a minimum and a
 * maximum value of type {@link Short}.
 */
public class ShortFilter extends NumberFilter<Short> {

	/**
	 * Creates a new {@link ShortFilter}.
	 */
	public ShortFilter() {
		// Both bounds start as null.
		super(null, null);
	}

	/**
	 * Creates a new {@link ShortFilter} with the given minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public ShortFilter(final Short minValue, final Short maxValue) {
		super(minValue, maxValue);
	}
}
