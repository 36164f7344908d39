package de.velnetro.tools.filter;

/**
 * Abstract skeleton for a Range-Filter.
 *
 * @param <T>
 */
public abstract class AbstractRangeFilter<T extends Comparable<T>> extends AbstractFilter<T> {

	/**
	 * The minimum value to filter.
	 */
	private T minimumValue;

	/**
	 * The maximum value to filter.
	 */
	private T maximumValue;

	/**
	 * Public empty constructor.
	 */
	public AbstractRangeFilter() {
		// With both bounds null, only the null handling and the value sets restrict acceptance.
		this(null, null);
	}

	/**
	 * Constructor with {@code minimumValue} and {@code maximumValue} to be set
	 * up.
	 *
	 * @param min
	 *            the minimum value to consider.
	 * @param max
	 *            the maximum value to consider.
	 */
	public AbstractRangeFilter(T min, T max) {
		this.setMinimumValue(min);
		this.setMaximumValue(max);
	}

	/**
	 * @see de.velnetro.tools.common.interfaces.Filter#accept(java.lang.Object)
	 */
	public final boolean accept(T value) {
		// allowNull is checked first, so an allowed null is accepted before the value sets and
		// bounds are consulted.
		if (value == null && isAllowNull()) {
			return true;
		}

		if (value == null) {
			return false;
		}

		// The legal and illegal sets are applied before the range check.
		if (!isLegalValue(value) || isIllegalValue(value)) {
			return false;
		}

		if (this.minimumValue != null) {
			// Bounds are inclusive: a value equal to the minimum or maximum passes. A null bound
			// leaves that side open.
			if (this.minimumValue.compareTo(value) > 0) {
				return false;
			}
		}

		if (this.maximumValue != null) {
			if (this.maximumValue.compareTo(value) < 0) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Gets the minimum value to consider.
	 *
	 * @return the minimum value to consider.
	 */
	public final T getMinimumValue() {
		return this.minimumValue;
	}

	/**
	 * Sets the minimum value to consider to {@code min}.
	 *
	 * @param min
	 *            the minimum value to consider.
	 */
	public final void setMinimumValue(T min) {
		this.minimumValue = min;
	}

	/**
	 * Gets the maximum value to consider.
	 *
	 * @return the maximum value to consider.
	 */
	public final T getMaximumValue() {
		return this.maximumValue;
	}

	/**
	 * Sets the maximum value to consider to {@code max}.
	 *
	 * @param max
	 *            the maximum value to consider.
	 */
	public final void setMaximumValue(T max) {
		this.maximumValue = max;
	}
}
