package de.velnetro.tools.common;

import java.util.Comparator;

/**
 * This class builds upon comparator decoration, so one can construct multiple
 * orderings that are applied one after the other.
 * It also takes care of null values within the key getter methods.
 * 
 * <b>Note:</b>
 * Although you may use this class for concurrent sorting, special care
 * for correct synchronization usually needs to be taken...
 *
 * @param <T> object type to compare
 * @param <V> property type to compare
 */
public abstract class AbstractDecoratableComparator<T, V> implements Comparator<T> {

	/**
	 * Sentinel returned by compareToNull. It stays distinct from the -1, 0 and 1 results, so
	 * compare can tell "both present" apart from a decided null ordering.
	 */
	private static final int BOTH_NOT_NULL = 2;

	private boolean invertResult = false;
	private AbstractDecoratableComparator<T, ?> decoratedComparator;


	/**
	 * Constructs a new comparator.
	 */
	public AbstractDecoratableComparator() {
		this(null);
	}

	/**
	 * Constructs a new comparator.
	 * 
	 * @param comparator
	 *            can be used to decorate the current comparator, that is, if
	 *            the two values to compare base on the same property, this
	 *            decorated comparator will be used as fallback, instead of
	 *            returning <code>0</code>.
	 */
	public AbstractDecoratableComparator(AbstractDecoratableComparator<T, ?> comparator) {
		decoratedComparator = comparator;
	}


	/**
	 * Compares two objects for order considering null values.
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(T o1, T o2) {
		int result;
		// Nulls sort before non-nulls at both the object level and the value level, and two nulls
		// compare equal.
		int compareToNullResult = compareToNull(o1, o2);
		if (compareToNullResult == BOTH_NOT_NULL) {
			V value1 = getValueToCompare(o1);
			V value2 = getValueToCompare(o2);

			// Null property values are ordered the same way as null objects and bypass
			// compareValues.
			compareToNullResult = compareToNull(value1, value2);
			if (compareToNullResult == BOTH_NOT_NULL) {
				result = compareValues(value1, value2);

				// The decorated comparator is only consulted on ties; its own inversion setting
				// applies inside its result.
				if (result == 0 && decoratedComparator != null) {
					result = decoratedComparator.compare(o1, o2);
				}

				// Inversion only affects non-null comparisons. Null ordering is returned
				// unchanged, so nulls stay first even when the result is inverted.
				if (invertResult) {
					return -result;
				}
				return result;
			}
		}
		return compareToNullResult;
	}


	public abstract V getValueToCompare(T t);

	/**
	 * Compares the concrete property value of two objects
	 * 
	 * @param t1
	 * @param t2
	 * 
	 * @return a negative integer, zero, or a positive integer, depending on
	 *         the outcome of the comparison.
	 */
	public abstract int compareValues(V t1, V t2);


	/**
	 * Returns 1 when only o1 is non-null, -1 when only o2 is, 0 when both are null, and
	 * BOTH_NOT_NULL otherwise.
	 */
	private static int compareToNull(Object o1, Object o2) {
		if (o1 != null && o2 != null) {
			return BOTH_NOT_NULL;
		}
		else if (o1 != null) {
			return 1;
		}
		else if (o2 != null) {
			return -1;
		}
		else {
			return 0;
		}
	}


	/**
	 * @return if the result of the comparison as it was implemented in
	 *         {@link #compare(Object, Object)} will get inverted or not.
	 */
	public final boolean isInvertResult() {
		return invertResult;
	}

	/**
	 * Sets the result strategy.
	 * 
	 * @param invert
	 *            if <code>true</code> the result will be inverted.
	 */
	public final void setInvertResult(boolean invert) {
		this.invertResult = invert;
	}

	/**
	 * This method can be called to fluently invert the result after calling
	 * the constructor (method chaining).
	 * 
	 * @return the comparator itself.
	 */
	public AbstractDecoratableComparator<T, V> invertResult() {
		setInvertResult(true);
		return this;
	}

}
