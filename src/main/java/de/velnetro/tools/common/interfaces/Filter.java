package de.velnetro.tools.common.interfaces;

/**
 * Decides which values pass.
 *
 * @param <T> the type of the values.
 */
public interface Filter<T> {

	/**
	 * @param value the value to check.
	 * @return <code>true</code> if the value passes.
	 */
	boolean accept(T value);
}
