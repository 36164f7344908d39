/*
 * String filter that accepts values starting with the criteria text. Its three constructors pass
 * no criteria, a criteria, or a criteria plus a case-sensitivity flag unchanged to
 * AbstractStringFilter.
 */
package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class StartsWithStringFilter extends AbstractStringFilter {

	public StartsWithStringFilter() {
		super();
	}

	public StartsWithStringFilter(final String criteria) {
		super(criteria);
	}

	public StartsWithStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// Accepts a value that starts with the criteria string.
		return value.startsWith(getCriteria());
	}
}
