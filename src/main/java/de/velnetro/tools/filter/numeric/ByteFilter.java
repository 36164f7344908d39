package de.velnetro.tools.filter.numeric;

/**
 * A simple {@link Byte} filter. Will filter {@link Byte} values in a particular value range denoted by a minimum and a
 * maximum value of type {@link Byte}.
 */
public class ByteFilter extends NumberFilter<Byte> {

	/**
	 * Creates a new {@link ByteFilter}.
	 */
	public ByteFilter() {
		// Both bounds start as null.
		super(null, null);
	}

	/**
	 * Creates a new {@link ByteFilter} with the given minimum and maximum value.
	 * 
	 * @param minValue The minimum value.
	 * @param maxValue The maximum value.
	 */
	public ByteFilter(final Byte minValue, final Byte maxValue) {
		super(minValue, maxValue);
	}
}
