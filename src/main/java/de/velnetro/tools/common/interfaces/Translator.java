package de.velnetro.tools.common.interfaces;

/**
 * Turns a value into another one.
 *
 * @param <IN> the type of the values to translate.
 * @param <OUT> the type of the results.
 */
public interface Translator<IN, OUT> {

	/**
	 * @param value the value to translate.
	 * @return the translated value.
	 */
	OUT translate(IN value);
}
