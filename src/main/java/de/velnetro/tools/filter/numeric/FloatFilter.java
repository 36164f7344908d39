package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Float} filter. Will filter {@link Float} values in a particular value range denoted by a minimum and
 * a maximum value of type {@link Float}.
 */
public class FloatFilter extends NumberFilter<Float> {

	/**
	 * Creates a new {@link FloatFilter}.
	 */
	public FloatFilter() {
		// Delegates to the no-argument NumberFilter constructor, which sets both bounds to null.
		super();
	}

	/**
	 * Creates a new {@link FloatFilter} with the given minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public FloatFilter(final Float minValue, final Float maxValue) {
		super(minValue, maxValue);
	}
}
