/*
 * String filter that accepts values ending with the criteria text. Its three constructors pass no
 * criteria, a criteria, or a criteria plus a case-sensitivity flag unchanged to
 * AbstractStringFilter.
 */
package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class EndsWithStringFilter extends AbstractStringFilter {

	public EndsWithStringFilter() {
		super();
	}

	public EndsWithStringFilter(final String criteria) {
		super(criteria);
	}

	public EndsWithStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// Accepts a value that ends with the criteria string.
		return value.endsWith(getCriteria());
	}
}
